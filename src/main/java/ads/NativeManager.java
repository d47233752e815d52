/*
 * Loads native ads through AdLoader and inflates a loaded ad into one of two NativeAdView layouts,
 * sharing state in static maps. loadingAds marks slot names with a request in flight: loadNative
 * adds the name and NativeAdListener removes it on failure. nativeCache holds NativeData by slot
 * name. remove, isExpired and NativeAdListener's impression handler read and delete its entries.
 * isUnderLimit reads the limit flags that the listeners set in preferences.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import app.data.NativeBinding;
import app.data.NativeData;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.R;


import java.util.HashMap;
import java.util.Iterator;

import loader.NativeLoadedListener;

import prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class NativeManager {
    /**
     * Only the keys are read, through containsKey. Each value is a fresh Object.
     */
    public static final HashMap<String, Object> loadingAds = new HashMap();
    public static final Dispatcher helper = Dispatcher.DataHelperHolder.INSTANCE;
    public static final HashMap<String, NativeData> nativeCache = new HashMap();

    public static final class NativeAdManagerHolder {
        public static final NativeManager INSTANCE = new NativeManager();
    }

    /**
     * A name with no entry is a no-op.
     */
    public static void remove(String name) {
        NativeData nativeData = (NativeData) nativeCache.get(name);
        if (nativeData != null) {
            // This call is only a type check, and its result is discarded.
            TypeIntrinsics.asMutableMap(nativeCache);
            nativeCache.remove(name);
        }
    }

    public static boolean isLoading(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return loadingAds.containsKey(name);
    }

    public static boolean isExpired(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        long currentTimeMillis = System.currentTimeMillis();
        NativeData nativeData = (NativeData) nativeCache.get(name);
        // The difference is in milliseconds, so the limit is 50 minutes. An entry created 51
        // minutes ago gives 3,060,000, which is above the limit, so it is expired. A missing entry
        // counts as not expired.
        return nativeData != null && currentTimeMillis - nativeData.createTime > 3000000;
    }

    public static boolean isUnderLimit(NativeData nativeData) {
        boolean result = false;
        // Both flags default to false, so a slot with no flags stored is under the limit. Either
        // flag being true makes the result false.
        boolean totalLimited = PreferenceStore.preferences.getBoolean("Total_Max_Limit", false);
        boolean slotLimited = PreferenceStore.preferences.getBoolean(nativeData.limitName, false);
        if (!totalLimited && !slotLimited) {
            result = true;
        }
        return result;
    }

    public final void loadNative(Activity activity, NativeData nativeData) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(nativeData, "nativeData");
        // An empty id list, or one where every id is blank, makes this a no-op and sets no loading
        // marker.
        if (!isDataEmpty(nativeData)) {
            // idIndex must be within idList. NativeAdListener moves it forward on failure and
            // resets it to 0 after the last id.
            String adUnitId = (String) nativeData.idList.get(nativeData.idIndex);
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(activity, adUnitId);
            // NativeLoadedListener receives the loaded ad, while NativeAdListener receives clicks,
            // impressions and load failures.
            NativeLoadedListener loadedListener = new NativeLoadedListener(this, nativeData, activity);
            loaderBuilder.forNativeAd(loadedListener);
            NativeAdListener nativeAdListener = new NativeAdListener(nativeData, this, activity);
            loaderBuilder.withAdListener(nativeAdListener);
            AdLoader adLoader = loaderBuilder.build();
            boolean loading = adLoader.isLoading();
            if (!loading) {
                // The marker is stored just before loadAd, so isLoading reports true from here
                // until the marker is removed.
                loadingAds.put(nativeData.name, new Object());
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Returns at once when the slot holds no ad. A layoutType of 2 picks the big layout, and any
     * other value picks the small one.
     */
    public static void show(Activity context, NativeData nativeData) {
        Intrinsics.checkNotNullParameter(context, "context");
        NativeAd nativeAd = nativeData.nativeAd;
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
        // Android resource ids are never 0, so 0 means every view was found. Otherwise this holds
        // the first missing view, in the order checked.
        int missingId = 0;
        if (nativeData.layoutType == 2) {
            root = layoutInflater.inflate(R.layout.layout_happy_native_big, null, false);
            appIcon = (ImageView) root.findViewById(R.id.app_icon);
            bigPic = (ImageView) root.findViewById(R.id.big_pic);
            body = (TextView) root.findViewById(R.id.body);
            callAction = (Button) root.findViewById(R.id.call_action_big);
            flagLogo = (TextView) root.findViewById(R.id.flag_logo);
            headline = (TextView) root.findViewById(R.id.headline);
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
            appIcon = (ImageView) root.findViewById(R.id.app_icon);
            body = (TextView) root.findViewById(R.id.body);
            callAction = (Button) root.findViewById(R.id.call_action_small);
            flagLogo = (TextView) root.findViewById(R.id.flag_logo);
            headline = (TextView) root.findViewById(R.id.headline);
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
        // The cast requires the root of both layouts to be a NativeAdView, or it throws
        // ClassCastException.
        NativeAdView adView = (NativeAdView) root;
        adView.setCallToActionView(callAction);
        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE keeps the view's space in the layout, so a missing asset does not shift
            // the others.
            callAction.setVisibility(View.INVISIBLE);
        } else {
            callAction.setVisibility(View.VISIBLE);
            callAction.setText(nativeAd.getCallToAction());
        }
        // only the big layout has a picture
        if (bigPic != null) {
            bigPic.setEnabled(false);
            // Only the first image is shown, and the picture is hidden when the ad has none.
            if (nativeAd.getImages().size() > 0) {
                bigPic.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            } else {
                bigPic.setVisibility(View.INVISIBLE);
            }
        }
        adView.setIconView(appIcon);
        appIcon.setEnabled(false);
        if (nativeAd.getIcon() == null) {
            appIcon.setVisibility(View.INVISIBLE);
        } else {
            NativeAd.Image icon = nativeAd.getIcon();
            appIcon.setImageDrawable(icon != null ? icon.getDrawable() : null);
            appIcon.setVisibility(View.VISIBLE);
        }
        adView.setBodyView(body);
        if (nativeAd.getBody() == null) {
            body.setVisibility(View.INVISIBLE);
        } else {
            body.setVisibility(View.VISIBLE);
            body.setText(nativeAd.getBody());
        }
        adView.setHeadlineView(headline);
        if (nativeAd.getHeadline() == null) {
            headline.setVisibility(View.INVISIBLE);
        } else {
            headline.setVisibility(View.VISIBLE);
            headline.setText(nativeAd.getHeadline());
        }
        // The ad is registered with the view only after all asset views have been assigned.
        adView.setNativeAd(nativeAd);
        // The view is inflated without a parent and is not attached here, so the binding is the
        // only way it reaches the screen. Without a binding, it is dropped.
        NativeBinding nativeBinding = nativeData.nativeBinding;
        if (nativeBinding != null) {
            nativeBinding.bind(adView);
        }
    }

    /**
     * Returns true when the list is empty or every id is null or empty. For ["", "abc"], the
     * second id makes the result false.
     */
    public static boolean isDataEmpty(NativeData nativeData) {
        Intrinsics.checkNotNullParameter(nativeData, "nativeData");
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
