/*
 * Receives the result of one interstitial load request and updates the InterstitialManager state
 * it was given. Success clears the pending entry, timestamps the ad, caches it and attaches the
 * full-screen callback. Failure advances idIndex to the next ad unit id and reloads; after the
 * last id it rewinds to 0 and runs the slot's failToRetry action.
 */
package ads;

import android.content.Context;

import app.data.IntersData;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    public final Context context;
    public final IntersData intersData;
    public final InterstitialManager manager;

    // 登记对象引用
    public InterstitialLoadCallback(Context context, IntersData intersData, InterstitialManager manager)
    {
        this.context = context;
        this.intersData = intersData;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd)
    {
        // 移除加载队列
        manager.pendingLoads.remove(intersData.name);

        // 统计缓存时间
        intersData.createTime = System.currentTimeMillis();

        intersData.interstitialAd = interstitialAd;
        manager.interstitialCache.put(intersData.name, intersData);

        // 添加全屏内容回调
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(context, intersData, manager));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        // 移除加载队列
        manager.pendingLoads.remove(intersData.name);

        // 尝试下一个广告源
        if (++intersData.idIndex < intersData.idList.size())
        {
            // Example with three ids: failures at index 0 and 1 load indexes 1 and 2; a failure at
            // index 2 makes idIndex 3, starts no load and reaches the reset below.
            manager.loadInters(context, intersData);
        }

        // 所有广告源都加载失败时则执行后续首个动作
        if (intersData.idIndex >= intersData.idList.size())
        {
            intersData.idIndex = 0;
            if (null != intersData.failToRetry)
            {
                intersData.failToRetry.onAction();
            }
        }
    }
}
