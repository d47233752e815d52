/*
 * Mutable per-request state for a native ad: name, creation time and id list, the loaded NativeAd,
 * show and click limits with their storage key names, several flags, a layout type and three
 * optional callbacks. Only the first three values come from the constructor; the rest get fixed
 * defaults that callers may overwrite because every field is public. toString, equals and hashCode
 * cover all eighteen fields in declaration order.
 */
package app.data;

import java.util.List;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * 存放 Native 广告请求的配置
 *
 **/
public final class NativeData {
    public String name;
    public long createTime;
    public List<String> idList;
    public int idIndex;
    public NativeAd nativeAd;
    public int maxShowNum;
    public int maxClickNum;
    public String showNumName;
    public String clickNumName;
    public String limitName;
    public int failedFlag;
    public boolean referIsShow;
    public boolean getCache;
    public boolean used;
    public int layoutType;
    public ActionListener failToRetry;
    public NativeBinding nativeBinding;
    public NativeClickCallback nativeClickCallBack;

    /**
     * idList is a raw List stored by reference, not copied; nativeAd and the three callbacks start
     * null.
     */
    public NativeData(String name, long createTime, List idList) {
        this.name = name;
        this.createTime = createTime;
        this.idList = idList;
        this.idIndex = 0;
        this.nativeAd = null;
        // New instances allow 15 shows and 3 clicks by default and use the Home_Natives key names
        // below.
        this.maxShowNum = 15;
        this.maxClickNum = 3;
        this.showNumName = "Home_Natives_Show_Num";
        this.clickNumName = "Home_Natives_Click_Num";
        this.limitName = "Home_Natives_Limit";
        this.failedFlag = 0;
        // The booleans start as referIsShow true, getCache true and used false, and layoutType
        // starts at 1.
        this.referIsShow = true;
        this.getCache = true;
        this.used = false;
        this.layoutType = 1;
        this.failToRetry = null;
        this.nativeBinding = null;
        this.nativeClickCallBack = null;
    }


    public String toString() {
        // nativeAd is printed under the label native; every other field keeps its own name.
        return "NativeData(name=" + this.name + ", createTime=" + this.createTime + ", idList=" + this.idList + ", idIndex=" + this.idIndex + ", native=" + this.nativeAd + ", maxShowNum=" + this.maxShowNum + ", maxClickNum=" + this.maxClickNum + ", showNumName=" + this.showNumName + ", clickNumName=" + this.clickNumName + ", limitName=" + this.limitName + ", failedFlag=" + this.failedFlag + ", referIsShow=" + this.referIsShow + ", getCache=" + this.getCache + ", used=" + this.used + ", layoutType=" + this.layoutType + ", failToRetry=" + this.failToRetry + ", nativeBinding=" + this.nativeBinding + ", nativeClickCallBack=" + this.nativeClickCallBack + ')';
    }


    public int hashCode() {
        long createTime = this.createTime;
        // The long createTime is reduced to an int by XORing its two 32-bit halves, as
        // Long.hashCode does.
        int m = ((this.name.hashCode() * 31) + (int) (createTime ^ (createTime >>> 32))) * 31;
        int hashCode = (((this.idList.hashCode() + m) * 31) + this.idIndex) * 31;
        // nativeAd and the three callbacks may be null and then add 0; the String and List fields
        // are dereferenced directly and must be non-null.
        NativeAd ad = this.nativeAd;
        int hashCode2 = (((((hashCode + (ad == null ? 0 : ad.hashCode())) * 31) + this.maxShowNum) * 31) + this.maxClickNum) * 31;
        int showHash = (hashCode2 + this.showNumName.hashCode()) * 31;
        int clickHash = (showHash + this.clickNumName.hashCode()) * 31;
        int hashCode3 = ((clickHash + this.limitName.hashCode()) * 31 + this.failedFlag) * 31;
        int referHash = (hashCode3 + (this.referIsShow ? 1 : 0)) * 31;
        int cacheHash = (referHash + (this.getCache ? 1 : 0)) * 31;
        // Booleans contribute 1 or 0 before each multiplication by 31, and int overflow simply
        // wraps.
        int usedHash = (((cacheHash + (this.used ? 1 : 0)) * 31) + this.layoutType) * 31;
        ActionListener actionListener = this.failToRetry;
        int hashCode4 = (usedHash + (actionListener == null ? 0 : actionListener.hashCode())) * 31;
        NativeBinding nativeBinding = this.nativeBinding;
        int hashCode5 = (hashCode4 + (nativeBinding == null ? 0 : nativeBinding.hashCode())) * 31;
        NativeClickCallback nativeClickCallback = this.nativeClickCallBack;
        // The last term is added without a further multiplication, so nativeClickCallBack carries
        // the lowest weight in the hash.
        return hashCode5 + (nativeClickCallback != null ? nativeClickCallback.hashCode() : 0);
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeData)) {
            return false;
        }
        NativeData nativeData = (NativeData) obj;
        // Each nested level compares one field in declaration order and returns false as soon as
        // one differs; only when all eighteen match does the innermost return run.
        if (Intrinsics.areEqual(this.name, nativeData.name)) {
            if (this.createTime == nativeData.createTime) {
                if (Intrinsics.areEqual(this.idList, nativeData.idList)) {
                    if (this.idIndex == nativeData.idIndex) {
                        // Object fields such as nativeAd and the callbacks use null-safe equality,
                        // so two nulls match and otherwise the objects' own equals decides, which
                        // is reference identity unless overridden.
                        if (Intrinsics.areEqual(this.nativeAd, nativeData.nativeAd)) {
                            if (this.maxShowNum == nativeData.maxShowNum) {
                                if (this.maxClickNum == nativeData.maxClickNum) {
                                    if (Intrinsics.areEqual(this.showNumName, nativeData.showNumName)) {
                                        if (Intrinsics.areEqual(this.clickNumName, nativeData.clickNumName)) {
                                            if (Intrinsics.areEqual(this.limitName, nativeData.limitName)) {
                                                if (this.failedFlag == nativeData.failedFlag) {
                                                    if (this.referIsShow == nativeData.referIsShow) {
                                                        if (this.getCache == nativeData.getCache) {
                                                            if (this.used == nativeData.used) {
                                                                if (this.layoutType == nativeData.layoutType) {
                                                                    if (Intrinsics.areEqual(this.failToRetry, nativeData.failToRetry)) {
                                                                        if (Intrinsics.areEqual(this.nativeBinding, nativeData.nativeBinding)) {
                                                                            // Reaching here means the first seventeen fields
                                                                            // already matched, so this callback comparison alone
                                                                            // decides the result.
                                                                            return Intrinsics.areEqual(this.nativeClickCallBack, nativeData.nativeClickCallBack);
                                                                        }
                                                                        return false;
                                                                    }
                                                                    return false;
                                                                }
                                                                return false;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
