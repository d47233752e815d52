package result.ui;

import ba.p;

import app.util.i_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.common.ResultActivity;

import databinding.ActivityResultBinding;

import ka.y;

import x9.h_2;

@x9.e_2(c = "com.landetia.filemanager.android.common.ResultActivity$getHappys$nativeBindingCallBack$1$onNativeBinding$1", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
public final class NativeAdAttachCoroutine extends h_2 implements p {
    public final ResultActivity activity;
    public final NativeAdView view;

    public NativeAdAttachCoroutine(ResultActivity resultActivity, NativeAdView nativeAdView, v9.d_2<? super NativeAdAttachCoroutine> dVar) {
        super(dVar);
        this.activity = resultActivity;
        this.view = nativeAdView;
    }

    @Override
    public final v9.d_2<t9.i_2> b(Object obj, v9.d_2<?> dVar) {
        return (v9.d_2<t9.i_2>) (v9.d_2) new NativeAdAttachCoroutine(this.activity, this.view, (v9.d_2) dVar);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((NativeAdAttachCoroutine) (Object) b((y) obj, (v9.d_2) obj2)).g(t9.i_2.a);
    }

    @Override
    public final Object g(Object obj) {
        d5.b_2.k(obj);
        ResultActivity resultActivity = this.activity;
        // If the activity is paused, this coroutine never adds the view.
        if (!resultActivity.paused) {
            ActivityResultBinding binding = resultActivity.binding;
            if (binding != null) {
                // Clearing first leaves this view as the container's only child.
                binding.adContainer.removeAllViews();
                ActivityResultBinding binding2 = resultActivity.binding;
                if (binding2 != null) {
                    binding2.adContainer.addView(this.view);
                } else {
                    // A null binding never returns normally; the coroutine throws instead of
                    // skipping.
                    i_2.h("binding");
                    throw null;
                }
            } else {
                i_2.h("binding");
                throw null;
            }
        }
        return t9.i_2.a;
    }
}
