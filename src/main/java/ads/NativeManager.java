package ads;

import android.app.Activity;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.p;

import app.data.NativeBinding;
import app.data.NativeData;

import app.util.t_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.R;

import f4.d3_2;
import f4.e3_2;
import f4.g0_2;
import f4.j_2;
import f4.n;
import f4.v3_2;

import g5.b10;
import g5.oa0;
import g5.w30;
import g5.y30;

import java.util.HashMap;
import java.util.Iterator;

import loader.NativeLoadedListener;

import prefs.PreferenceStore;

/**
 * Loads native ads and binds them to views. State lives in static maps keyed by slot name.
 */
public final class NativeManager {
    /**
     * Slot names with a load in flight. Only the key matters; the value is a placeholder.
     */
    public static final HashMap<String, Object> loadingAds = new HashMap();
    public static final Dispatcher helper = Dispatcher.DataHelperHolder.INSTANCE;
    public static final HashMap<String, NativeData> nativeAds = new HashMap();

    public static final class NativeAdManagerHolder {
        public static final NativeManager INSTANCE = new NativeManager();
    }

    /**
     * Does nothing when no ad is cached under this name.
     */
    public static void removeCachedAd(String name) {
        NativeData nativeData = (NativeData) nativeAds.get(name);
        if (nativeData != null) {
            t_2.a(nativeAds);
            nativeAds.remove(name);
        }
    }

    public static boolean isLoading(String name) {
        ca.i_2.e(name, "name");
        return loadingAds.containsKey(name);
    }

    public static boolean isExpired(String name) {
        ca.i_2.e(name, "name");
        long currentTimeMillis = System.currentTimeMillis();
        NativeData nativeData = (NativeData) nativeAds.get(name);
        // 3,000,000 ms is 50 minutes. A slot with no cached entry never counts as expired.
        return nativeData != null && currentTimeMillis - nativeData.createTime > 3000000;
    }

    /**
     * Showable only while neither the total limit flag nor this slot's limit flag is set; an unset
     * flag reads as false.
     */
    public static boolean canShow(NativeData nativeData) {
        boolean result = false;
        boolean totalLimited = PreferenceStore.preferences.getBoolean("Total_Max_Limit", false);
        boolean slotLimited = PreferenceStore.preferences.getBoolean(nativeData.limitName, false);
        if (!totalLimited && !slotLimited) {
            result = true;
        }
        return result;
    }

    public final void loadNativeAd(Activity activity, NativeData nativeData) {
        ca.i_2.e(activity, "context");
        ca.i_2.e(nativeData, "nativeData");
        // Nothing loads when every ad unit id is empty. Otherwise idIndex must be within idList.
        if (!isAllEmpty(nativeData)) {
            String adUnitId = (String) nativeData.idList.get(nativeData.idIndex);
            n client = f4.p.f.b;
            b10 adapter = new b10();
            client.getClass();
            g0_2 loaderBuilder = (g0_2) new j_2(client, activity, adUnitId, adapter).d(activity, false);
            NativeLoadedListener loadedListener = new NativeLoadedListener(this, nativeData, activity);
            // Failures while adding listeners or building the loader are logged, not thrown, so a
            // load is still attempted.
            try {
                loaderBuilder.m4(new y30(loadedListener));
            } catch (RemoteException e) {
                oa0.h("Failed to add google native ad listener", e);
            }
            NativeAdListener nativeAdListener = new NativeAdListener(nativeData, this, activity);
            try {
                loaderBuilder.g4(new v3_2(nativeAdListener));
            } catch (RemoteException e) {
                oa0.h("Failed to set AdListener.", e);
            }
            y3.d_2 adLoader;
            try {
                adLoader = new y3.d_2(activity, loaderBuilder.c());
            } catch (RemoteException e) {
                oa0.e("Failed to build AdLoader.", e);
                adLoader = new y3.d_2(activity, new d3_2(new e3_2()));
            }
            boolean loading = false;
            try {
                loading = adLoader.c.f();
            } catch (RemoteException e) {
                oa0.h("Failed to check if ad is loading.", e);
            }
            // The slot is marked as loading before the request starts. NativeAdListener.c clears
            // the mark on failure.
            if (!loading) {
                loadingAds.put(nativeData.name, new Object());
                adLoader.a(new y3.e_2(new y3.e_2.a_2()));
            }
        }
    }

    public static void populateNativeView(Activity context, NativeData nativeData) {
        ca.i_2.e(context, "context");
        m4.c_2 nativeAd = nativeData.nativeAd;
        if (nativeAd == null) {
            return;
        }
        LayoutInflater layoutInflater = context.getLayoutInflater();
        View root;
        ImageView appIcon;
        ImageView bigPic = null;
        TextView body;
        Button callAction;
        TextView flagLogo;
        TextView headline;
        // Stays 0 only when every required view is found. Otherwise it holds the first missing id,
        // in the order checked below.
        int missingId = 0;
        // layoutType 2 picks the big layout; any other value picks the small one.
        if (nativeData.layoutType == 2) {
            root = layoutInflater.inflate(R.layout.layout_happy_native_big, null, false);
            appIcon = (ImageView) p.g(root, R.id.app_icon);
            bigPic = (ImageView) p.g(root, R.id.big_pic);
            body = (TextView) p.g(root, R.id.body);
            callAction = (Button) p.g(root, R.id.call_action_big);
            flagLogo = (TextView) p.g(root, R.id.flag_logo);
            headline = (TextView) p.g(root, R.id.headline);
            if (appIcon == null) {
                missingId = R.id.app_icon;
            } else if (bigPic == null) {
                missingId = R.id.big_pic;
            } else if (body == null) {
                missingId = R.id.body;
            } else if (callAction == null) {
                missingId = R.id.call_action_big;
            } else if (flagLogo == null) {
                missingId = R.id.flag_logo;
            } else if (headline == null) {
                missingId = R.id.headline;
            }
        } else {
            root = layoutInflater.inflate(R.layout.layout_happy_native_small, null, false);
            appIcon = (ImageView) p.g(root, R.id.app_icon);
            body = (TextView) p.g(root, R.id.body);
            callAction = (Button) p.g(root, R.id.call_action_small);
            flagLogo = (TextView) p.g(root, R.id.flag_logo);
            headline = (TextView) p.g(root, R.id.headline);
            if (appIcon == null) {
                missingId = R.id.app_icon;
            } else if (body == null) {
                missingId = R.id.body;
            } else if (callAction == null) {
                missingId = R.id.call_action_small;
            } else if (flagLogo == null) {
                missingId = R.id.flag_logo;
            } else if (headline == null) {
                missingId = R.id.headline;
            }
        }
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of the inflated layout must be a NativeAdView, or this cast fails.
        NativeAdView adView = (NativeAdView) root;
        adView.setCallToActionView(callAction);
        if (nativeAd.c() == null) {
            // INVISIBLE keeps the view's space, so the layout does not shift when an asset is
            // missing.
            callAction.setVisibility(View.INVISIBLE);
        } else {
            callAction.setVisibility(View.VISIBLE);
            callAction.setText(nativeAd.c());
        }
        // only the big layout has a picture
        if (bigPic != null) {
            bigPic.setEnabled(false);
            // Only the first image is shown.
            if (nativeAd.f().size() > 0) {
                bigPic.setImageDrawable(((m4.c_2.b_2) nativeAd.f().get(0)).a());
            } else {
                bigPic.setVisibility(View.INVISIBLE);
            }
        }
        adView.setIconView(appIcon);
        appIcon.setEnabled(false);
        if (nativeAd.e() == null) {
            appIcon.setVisibility(View.INVISIBLE);
        } else {
            w30 icon = nativeAd.e();
            appIcon.setImageDrawable(icon != null ? icon.b : null);
            appIcon.setVisibility(View.VISIBLE);
        }
        adView.setBodyView(body);
        if (nativeAd.b() == null) {
            body.setVisibility(View.INVISIBLE);
        } else {
            body.setVisibility(View.VISIBLE);
            body.setText(nativeAd.b());
        }
        adView.setHeadlineView(headline);
        if (nativeAd.d() == null) {
            headline.setVisibility(View.INVISIBLE);
        } else {
            headline.setVisibility(View.VISIBLE);
            headline.setText(nativeAd.d());
        }
        // Runs after every asset view has been assigned to the ad view.
        adView.setNativeAd(nativeAd);
        NativeBinding nativeBinding = nativeData.nativeBinding;
        if (nativeBinding != null) {
            nativeBinding.onViewReady(adView);
        }
    }

    /**
     * True for an empty list, or when every id is null or empty.
     */
    public static boolean isAllEmpty(NativeData nativeData) {
        ca.i_2.e(nativeData, "nativeData");
        boolean allEmpty = true;
        if (nativeData.idList.isEmpty()) {
            return true;
        }
        Iterator it = nativeData.idList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (!TextUtils.isEmpty((String) it.next())) {
                allEmpty = false;
                break;
            }
        }
        return allEmpty;
    }
}
