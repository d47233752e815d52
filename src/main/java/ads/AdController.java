/*
 * Gates, preloads and shows interstitial and native ad slots on top of the shared
 * InterstitialManager and NativeManager singletons and the daily counters kept in PreferenceStore.
 * Each slot config is built from a key, and nothing happens unless its referIsShow flag is set.
 * Checks run in a fixed order: daily limit and non-empty id list, then a cached ad under the slot
 * name, then its age. An expired entry is dropped from the cache as a side effect of a check.
 * Preload and show paths first call resetDailyLimits, and they start a network load only when no
 * request for that slot is already pending or loading.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import app.audio.AdManager;

import app.data.DismissListener;
import app.data.IntersData;
import app.data.NativeBinding;
import app.data.NativeClickCallback;
import app.data.NativeData;


import com.landetia.filemanager.android.LifeApplication;

import ads.nativeconfig.NativeConfigs;

import prefs.PreferenceStore;

import java.util.TimeZone;

/**
 * Holds no state of its own; every method is static and works through the two manager references
 * below and PreferenceStore.
 */
public final class AdController
{
    /**
     * 广告管理器对象
     */
    public static InterstitialManager interstitials = InterstitialManager.InterstitialManagerHolder.instance;
    /**
     * Native slot manager; its static nativeCache map is also read directly below, next to the
     * calls made through this reference.
     */
    public static NativeManager natives = NativeManager.NativeAdManagerHolder.INSTANCE;

    /**
     * 判断全屏广告行为条件
     */
    public static boolean canShowInters(IntersData intersData)
    {
        // Returns true only when the slot is enabled, is under both the total and its own daily
        // limit, has at least one non-blank ad unit id, and holds a cached ad no older than the
        // manager's expiry window. An expired entry is removed here, so a false result can leave
        // the cache smaller than before the call.
        if (intersData.referIsShow)
        {
            if (interstitials.isUnderLimit(intersData)
                    && !interstitials.isDataEmpty(intersData))
            {
                if (interstitials.hasInters(intersData.name))
                {
                    if (!interstitials.isExpired(intersData.name))
                    {
                        // 未过期，显示
                        return true;
                    }
                    else
                    {
                        interstitials.remove(intersData.name);
                    }
                }
            }
        }

        return false;
    }

    /**
     * 判断全屏广告行为条件
     */
    public static boolean canShowIntersByName(String key)
    {
        // Same decision as canShowInters, but the config is built from the key inside the call
        // instead of being passed in by the caller.
        IntersData intersData = AdManager.buildInterstitialConfig(key);
        if (intersData.referIsShow)
        {
            if (interstitials.isUnderLimit(intersData)
                    && !interstitials.isDataEmpty(intersData))
            {
                if (interstitials.hasInters(intersData.name))
                {
                    if (!interstitials.isExpired(intersData.name))
                    {
                        // 未过期，显示
                        return true;
                    }
                    else
                    {
                        interstitials.remove(intersData.name);
                    }
                }
            }
        }

        return false;
    }

    /**
     * 判断备用全屏广告行为条件
     */
    public static boolean canShowSpare(IntersData intersData)
    {
        // The limit and id checks apply to the primary slot, while the entry cached under
        // Inters_Spare must exist, be enabled and be under its own daily limit before the expiry
        // step runs.
        if (intersData.referIsShow)
        {
            if (interstitials.isUnderLimit(intersData)
                    && !interstitials.isDataEmpty(intersData))
            {
                if (interstitials.hasInters("Inters_Spare"))
                {
                    IntersData spareData = interstitials.getInters("Inters_Spare");
                    if (spareData != null
                            && spareData.referIsShow
                            && interstitials.isUnderLimit(spareData))
                    {
                        if (!interstitials.isExpired(intersData.name))
                        {
                            // 未过期，显示
                            return true;
                        }
                        else
                        {
                            interstitials.remove(intersData.name);
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * 判断备用全屏广告行为条件
     */
    public static boolean canShowSpareByName(String key)
    {
        // Key-based counterpart of canShowSpare, building the primary config from the key inside
        // the call.
        IntersData intersData = AdManager.buildInterstitialConfig(key);
        if (intersData.referIsShow)
        {
            if (interstitials.isUnderLimit(intersData)
                    && !interstitials.isDataEmpty(intersData))
            {
                if (interstitials.hasInters("Inters_Spare"))
                {
                    IntersData spareData = interstitials.getInters("Inters_Spare");
                    if (spareData != null
                            && spareData.referIsShow
                            && interstitials.isUnderLimit(spareData))
                    {
                        if (!interstitials.isExpired(intersData.name))
                        {
                            // 未过期，显示
                            return true;
                        }
                        else
                        {
                            interstitials.remove(intersData.name);
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * 预加载全屏广告
     */
    public static void preloadInters(Context context, String key)
    {
        IntersData intersData = AdManager.buildInterstitialConfig(key);
        if (intersData.referIsShow)
        {
            // Runs the daily reset before the limit check so counters left from an earlier day do
            // not block the load.
            resetDailyLimits();

            // 遍历所有广告源均加载失败时重试一次
            intersData.failToRetry = () ->
            {
                // failedFlag caps the retry: starting from 0, the first time every ad unit id has
                // failed it becomes 1 and one more load starts; a second full failure finds 1 and
                // stops.
                if (intersData.failedFlag < 1)
                {
                    intersData.failedFlag = intersData.failedFlag + 1;
                    // The retry is skipped when an ad has reached the cache under this name in the
                    // meantime.
                    if (!interstitials.hasInters(intersData.name))
                    {
                        interstitials.loadInters(context, intersData);
                    }
                }
            };

            // 达到单个广告位每日最大展示限制则不再展示
            if (interstitials.isUnderLimit(intersData))
            {
                if (interstitials.hasInters(intersData.name))
                {
                    // An expired cached ad is dropped and replaced by a fresh load, but only if
                    // pendingLoads has no entry for this name.
                    if (interstitials.isExpired(intersData.name))
                    {
                        // 已过期
                        interstitials.remove(intersData.name);

                        // 同时只有1个会向外请求
                        if (!InterstitialManager.pendingLoads.containsKey(intersData.name))
                        {
                            interstitials.loadInters(context, intersData);
                        }
                    }
                    else
                    {
                        // 未过期
                        IntersData intersData1 = interstitials.getInters(intersData.name);
                        if (null != intersData1 && intersData1.vpState == 1)
                        {
                            LifeApplication app = LifeApplication.instance;
                        }
                    }
                }
                else
                {
                    // 无可用广告，同时只有1个会向外请求
                    if (!InterstitialManager.pendingLoads.containsKey(intersData.name))
                    {
                        // No cached ad: load unless a request for this name is already pending, so
                        // repeated preload calls do not stack requests for the same slot.
                        interstitials.loadInters(context, intersData);
                    }
                }
            }
        }
    }

    /**
     * 展示全屏广告
     */
    public static void showInters(Activity activity, IntersData intersData)
    {
        // Shows the cached ad directly without setting a dismiss listener, unlike
        // InterstitialManager.showInters; an expired ad is removed and nothing is shown or
        // reloaded on that call.
        if (intersData.referIsShow)
        {
            resetDailyLimits();

            // 达到单个广告位每日最大展示限制则不再展示 || 没有缓存的广告数据
            if (interstitials.isUnderLimit(intersData)
                    && interstitials.hasInters(intersData.name))
            {
                // 已过期
                if (interstitials.isExpired(intersData.name))
                {
                    interstitials.remove(intersData.name);
                }
                else
                {
                    // 未过期
                    IntersData intersCache = interstitials.getInters(intersData.name);
                    if (null != intersCache && null != intersCache.interstitialAd)
                    {
                        intersCache.interstitialAd.show(activity);
                    }
                }
            }
        }
    }

    /**
     * 展示全屏广告
     */
    public static boolean showIntersByName(Activity activity, String key, DismissListener dismissCallBack)
    {
        // 优先展示主插屏
        IntersData intersData = AdManager.buildInterstitialConfig(key);
        // Tries the primary slot first and then the Inters_Spare entry; the boolean tells the
        // caller whether an ad was asked to show, so false means it has to continue without one.
        if (canShowIntersByName(key))
        {
            interstitials.showInters(activity, intersData.name, dismissCallBack);
            return true;
        }

        // 展示备用插屏
        else if (canShowSpareByName(key))
        {
            // The caller's dismiss listener is stored on the spare entry, since that is the cached
            // ad being shown.
            interstitials.showInters(activity, "Inters_Spare", dismissCallBack);
            return true;
        }

        // 无可展示广告
        return false;
    }

    /**
     * 预加载原生广告
     */
    public static void loadNative(Activity context, String key, NativeBinding nativeBinding,
                                  NativeClickCallback clickCallback)
    {
        // getCache starts false here and is switched to true only on the branch that shows the
        // spare ad and then loads the primary slot.
        NativeData nativeData = NativeConfigs.buildSlotInfo(key);
        nativeData.getCache = false;

        // The whole method does nothing while LifeApplication.loadingShown is set.
        if (!LifeApplication.loadingShown)
        {
            if (nativeData.referIsShow)
            {
                resetDailyLimits();

                // 遍历所有广告源均加载失败时重试一次
                nativeData.failToRetry = () ->
                {
                    // Same single-retry rule as preloadInters, but guarded by natives.isLoading
                    // rather than by the cache.
                    if (nativeData.failedFlag < 1)
                    {
                        nativeData.failedFlag = nativeData.failedFlag + 1;
                        if (!natives.isLoading(nativeData.name))
                        {
                            natives.loadNative(context, nativeData);
                        }
                    }
                };

                // 达到单个广告位每日最大展示限制则不再展示
                if (natives.isUnderLimit(nativeData))
                {
                    // 无缓存
                    if (!NativeManager.nativeCache.containsKey(nativeData.name))
                    {
                        // 尝试从备用广告位展示
                        if (NativeManager.nativeCache.containsKey("Native_Spare"))
                        {
                            // The primary slot has no cache, so a cached Native_Spare ad is
                            // borrowed; it receives the caller's binding and click callback before
                            // any further test.
                            NativeData nativeSpare = NativeManager.nativeCache.get("Native_Spare");
                            if (null != nativeSpare)
                            {
                                nativeSpare.nativeBinding = nativeBinding;
                                nativeSpare.nativeClickCallBack = clickCallback;
                            }

                            // 将已加载原生广告展示给主原生广告位
                            if (null != nativeSpare
                                    && nativeSpare.referIsShow
                                    && !natives.isDataEmpty(nativeData))
                            {
                                // The spare is shown only if it is enabled, the primary slot has a
                                // non-blank id and the spare is not expired; the binding set above
                                // stays on the spare even when this test fails.
                                if (!natives.isExpired(nativeSpare.name))
                                {
                                    // The spare takes the primary slot's layoutType before it is
                                    // shown.
                                    nativeSpare.layoutType = nativeData.layoutType;
                                    natives.show(context, nativeSpare);

                                    // 只要该位置没有缓存则允许加载
                                    if (!natives.isLoading(nativeData.name)
                                            && !NativeManager.nativeCache.containsKey(nativeData.name))
                                    {
                                        // This load runs with getCache true, as in showNative, and
                                        // nativeData gets no binding or click callback on this
                                        // branch.
                                        nativeData.getCache = true;
                                        natives.loadNative(context, nativeData);
                                    }
                                }
                                else
                                {
                                    // An expired spare is removed and the primary slot is loaded
                                    // with the caller's binding instead; nothing is shown on this
                                    // call.
                                    natives.remove(nativeSpare.name);

                                    // 既不在缓存又不在等待队列中则加载
                                    if (!natives.isLoading(nativeData.name)
                                            && !NativeManager.nativeCache.containsKey(nativeData.name))
                                    {
                                        nativeData.nativeBinding = nativeBinding;
                                        nativeData.nativeClickCallBack = clickCallback;
                                        natives.loadNative(context, nativeData);
                                    }
                                }
                            }
                            // 备用广告位不可用
                            else
                            {
                                // 不在等待队列中则加载
                                if (!natives.isLoading(nativeData.name))
                                {
                                    // Spare entry unusable: load the primary slot directly with
                                    // the caller's binding, unless a load for it is already
                                    // running.
                                    nativeData.nativeBinding = nativeBinding;
                                    nativeData.nativeClickCallBack = clickCallback;
                                    natives.loadNative(context, nativeData);
                                }
                            }
                        }
                        // 备用广告位无缓存
                        else
                        {
                            // 不在等待队列中则加载
                            if (!natives.isLoading(nativeData.name))
                            {
                                // No spare cached either, so the primary slot is loaded in the
                                // same way.
                                nativeData.nativeBinding = nativeBinding;
                                nativeData.nativeClickCallBack = clickCallback;
                                natives.loadNative(context, nativeData);
                            }
                        }
                    }
                    else
                    {
                        // The primary slot has a cached entry; it is rebound to the caller first,
                        // so a later show or click refers to the current caller's binding.
                        NativeData nativeCache = NativeManager.nativeCache.get(nativeData.name);
                        if (null != nativeCache)
                        {
                            // 更新缓存广告的回调绑定
                            nativeCache.nativeBinding = nativeBinding;
                            nativeCache.nativeClickCallBack = clickCallback;
                        }
                        else
                        {
                            // The map holds the key with a null value; return without showing or
                            // loading.
                            return;
                        }

                        // 已过期
                        if (natives.isExpired(nativeCache.name))
                        {
                            // Expired entry: removed and reloaded through the fresh config
                            // carrying the caller's binding; nothing is shown on this call.
                            natives.remove(nativeCache.name);

                            // 不在等待队列中则加载
                            if (!natives.isLoading(nativeCache.name))
                            {
                                nativeData.nativeBinding = nativeBinding;
                                nativeData.nativeClickCallBack = clickCallback;
                                natives.loadNative(context, nativeData);
                            }
                        }
                        // 未过期
                        else
                        {
                            // 展示原生广告
                            natives.show(context, nativeCache);
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示原生广告
     */
    public static void showNative(Activity context, String key)
    {
        // Never calls natives.show: it only refreshes the cache, removing an expired entry and
        // loading when no entry exists, with getCache set on the config.
        NativeData nativeData = NativeConfigs.buildSlotInfo(key);

        // 设置取缓存标志
        nativeData.getCache = true;

        if (nativeData.referIsShow)
        {
            resetDailyLimits();

            // 遍历所有广告源均加载失败时重试一次
            nativeData.failToRetry = () ->
            {
                if (nativeData.failedFlag < 1)
                {
                    nativeData.failedFlag = nativeData.failedFlag + 1;
                    if (!natives.isLoading(nativeData.name))
                    {
                        natives.loadNative(context, nativeData);
                    }
                }
            };

            // 达到单个广告位每日最大展示限制则不再展示 || 没有缓存的广告数据
            if (natives.isUnderLimit(nativeData))
            {
                // A cached entry that has not expired is left as it is.
                if (NativeManager.nativeCache.containsKey(nativeData.name))
                {
                    // 已过期
                    if (natives.isExpired(nativeData.name))
                    {
                        natives.remove(nativeData.name);

                        // 不在等待队列中则加载
                        if (!natives.isLoading(nativeData.name))
                        {
                            natives.loadNative(context, nativeData);
                        }
                    }
                    // 未过期
                    else
                    {
                    }
                }
                // 无可用广告且当前没有正在向外请求则加载
                else
                {
                    // 不在等待队列中则加载
                    if (!natives.isLoading(nativeData.name))
                    {
                        natives.loadNative(context, nativeData);
                    }
                }
            }
        }
    }

    /**
     * 重置次数控制
     */
    public static void resetDailyLimits()
    {
        // Works as a two-step cycle around the stored Reset_All_Flag deadline: with no deadline
        // stored it records the last millisecond of the current local day; once a later call finds
        // the clock past that deadline, it clears the flag and every listed counter, and the call
        // after that stores the next deadline.
        long curTime = System.currentTimeMillis();
        long resetFlag = PreferenceStore.preferences.getLong("Reset_All_Flag", 0L);
        if (resetFlag > 0)
        {
            if (curTime > resetFlag)
            {
                // 重置标志位清零
                PreferenceStore.editor.putLong("Reset_All_Flag", 0L);
                // The flag is cleared before the counters, so the next call takes the else branch
                // and stores a new deadline instead of resetting again.
                PreferenceStore.editor.commit();

                // 总控制
                PreferenceStore.Companion.putDataBoolean("Total_Max_Limit", false);
                // Together with Total_Max_Limit cleared just above, which isUnderLimit checks for
                // every slot, the overall show and click counts restart at zero.
                PreferenceStore.Companion.putDataInt("Total_Show_Number", 0);
                PreferenceStore.Companion.putDataInt("Total_Click_Number", 0);

                // Ins控制
                PreferenceStore.Companion.putDataBoolean("Loading_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("Loading_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Loading_Inters_Click_Num", 0);

                // Each interstitial slot has a Limit flag plus Show_Num and Click_Num counters; a
                // limit key that is not listed in this method is not cleared by this reset.
                PreferenceStore.Companion.putDataBoolean("Info_Scan_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("Info_Scan_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Info_Scan_Inters_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Analyze_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("Analyze_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Analyze_Inters_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Into_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("Into_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Into_Inters_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Out_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("Out_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Out_Inters_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("File_Scan_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("File_Scan_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("File_Scan_Inters_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("File_Clean_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("File_Clean_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("File_Clean_Inters_Click_Num", 0);

                // The spare interstitial slot has its own counters, matching the separate
                // isUnderLimit check made on the Inters_Spare entry.
                PreferenceStore.Companion.putDataBoolean("Spare_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("Spare_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Spare_Inters_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Connect_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("Connect_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Connect_Inters_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Sel_Into_Inters_Limit", false);
                PreferenceStore.Companion.putDataInt("Sel_Into_Inters_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Sel_Into_Inters_Click_Num", 0);

                // Natives控制
                PreferenceStore.Companion.putDataBoolean("Home_Natives_Limit", false);
                // Native slots follow the same pattern of one flag and two counters each.
                PreferenceStore.Companion.putDataInt("Home_Natives_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Home_Natives_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Scan_Natives_Limit", false);
                PreferenceStore.Companion.putDataInt("Scan_Natives_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Scan_Natives_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Analyze_Natives_Limit", false);
                PreferenceStore.Companion.putDataInt("Analyze_Natives_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Analyze_Natives_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Complete_Natives_Limit", false);
                PreferenceStore.Companion.putDataInt("Complete_Natives_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Complete_Natives_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Manager_Natives_Limit", false);
                PreferenceStore.Companion.putDataInt("Manager_Natives_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Manager_Natives_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Spare_Natives_Limit", false);
                PreferenceStore.Companion.putDataInt("Spare_Natives_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Spare_Natives_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Connect_Natives_Limit", false);
                PreferenceStore.Companion.putDataInt("Connect_Natives_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Connect_Natives_Click_Num", 0);

                PreferenceStore.Companion.putDataBoolean("Connect_Sel_Natives_Limit", false);
                PreferenceStore.Companion.putDataInt("Connect_Sel_Natives_Show_Num", 0);
                PreferenceStore.Companion.putDataInt("Connect_Sel_Natives_Click_Num", 0);
            }
        }
        else
        {
            // 获取下一个零点时间
            long nextZeroMills = System.currentTimeMillis() / 86400000L
                    * 86400000L
                    - TimeZone.getDefault().getRawOffset()
                    + 86400000L - 1L;
            // The value above floors the time to the current UTC day, subtracts the raw zone
            // offset, then adds one day minus 1 ms. Example with UTC+8 (offset 28800000) at 03:00
            // UTC, 11:00 local: the floor gives UTC midnight, 08:00 local; subtracting the offset
            // gives local midnight; adding 86399999 gives 23:59:59.999 local that day. Daylight
            // saving is not counted, since getRawOffset leaves it out.
            PreferenceStore.editor.putLong("Reset_All_Flag", nextZeroMills);
            PreferenceStore.editor.commit();
        }
    }

    /**
     * 单例
     */
    public static final class AdControllerHolder
    {
        /**
         * Holder instance; AdController keeps no instance state, so all work goes through the
         * static methods.
         */
        public static final AdController instance = new AdController();
    }
}
