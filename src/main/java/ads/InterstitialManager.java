/*
 * Keeps process-wide interstitial state in two static maps: loaded ads by slot name and in-flight
 * requests by slot name. loadInters marks the slot pending and starts a request for the current ad
 * unit id; InterstitialLoadCallback later clears the mark and, on success, fills the cache. The
 * static checks read those maps and the daily limit flags in PreferenceStore.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.data.DismissListener;
import app.data.IntersData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.landetia.filemanager.android.LifeApplication;

import prefs.PreferenceStore;

import java.util.HashMap;

public final class InterstitialManager
{
    /**
     * 装载Inters的缓存表
     */
    public static final HashMap<String, IntersData> interstitialCache = new HashMap<>();

    /**
     * 一次只允许同时向外请求一次
     */
    public static final HashMap<String, Object> pendingLoads = new HashMap<>();

    public Listener listener;

    public static final Dispatcher dispatcher = Dispatcher.DataHelperHolder.INSTANCE;

    /**
     * 加载广告
     */
    public void loadInters(Context context, IntersData intersData)
    {
        if (!isDataEmpty(intersData))
        {
            // 加入加载队列
            pendingLoads.put(intersData.name, new Object());

            LifeApplication app = LifeApplication.instance;
            intersData.vpState = 1;
            // idIndex picks the ad unit id; the load callback advances it after each failure and
            // rewinds it to 0 after the last id.
            String id = intersData.idList.get(intersData.idIndex);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, id, adRequest, new InterstitialLoadCallback(context, intersData, this));
        }
    }

    /**
     * 清空数据
     */
    public static void remove(String key)
    {
        // The ad reference is cleared before the entry is dropped, so a caller still holding this
        // IntersData has no ad object left to show.
        IntersData intersData = interstitialCache.get(key);
        if (null != intersData)
        {
            intersData.interstitialAd = null;

            // 清空广告
            interstitialCache.remove(key);
        }
    }

    /**
     * 展示广告
     */
    public static void showInters(Activity activity, String key, DismissListener dismissListener)
    {
        IntersData intersData = interstitialCache.get(key);
        if (null != intersData)
        {
            intersData.dismissCallBack = dismissListener;
            if (null != intersData.interstitialAd)
            {
                intersData.interstitialAd.show(activity);
            }
        }
    }

    /**
     * 每日次数是否超限
     */
    public static boolean isUnderLimit(IntersData intersData)
    {
        // Blocked if either the global Total_Max_Limit flag or the slot's own limitName flag is
        // set; a missing key counts as not blocked.
        return !PreferenceStore.preferences.getBoolean("Total_Max_Limit", false)
                && !PreferenceStore.preferences.getBoolean(intersData.limitName, false);
    }

    /**
     * 数据为空
     */
    public static boolean isDataEmpty(IntersData intersData)
    {
        // True only when the list is empty or every id is null or empty: ["", "x"] stops at "x"
        // and returns false, while ["", ""] ends with true.
        boolean isEmpty = intersData.idList.isEmpty();
        if (!isEmpty)
        {
            for (String id : intersData.idList)
            {
                if (!TextUtils.isEmpty(id))
                {
                    isEmpty = false;
                    break;
                }
                else
                {
                    isEmpty = true;
                }
            }
        }

        return isEmpty;
    }

    /**
     *  是否已有缓存
     */
    public static boolean hasInters(String key)
    {
        return interstitialCache.containsKey(key);
    }

    /**
     * 是否已过期
     */
    public static boolean isExpired(String key)
    {
        long curTime = System.currentTimeMillis();
        IntersData intersData = interstitialCache.get(key);
        // An entry older than 3000000 ms, 50 minutes, counts as expired; a missing key reads as
        // not expired.
        return null != intersData && (curTime - intersData.createTime) > 3000000L;
    }

    /**
     * 获取广告位缓存信息
     */
    public static IntersData getInters(String key)
    {
        return interstitialCache.get(key);
    }

    /**
     * 单例
     */
    public static final class InterstitialManagerHolder
    {
        public static final InterstitialManager instance = new InterstitialManager();
    }

    /**
     * 回调接口
     */
    public interface Listener
    {
        void invoke();
    }
}
