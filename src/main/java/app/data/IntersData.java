/*
 * Mutable per-request state for an interstitial ad: a name, creation time and list of ids, plus
 * the loaded InterstitialAd, storage key names, limits, flags and two optional callbacks. The
 * constructor sets every field beyond its three arguments to a fixed default. toString, equals and
 * hashCode each cover all sixteen fields, and toString renders vpState through
 * ResultAdapter.vpStateName.
 */
package app.data;

import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * 插屏广告请求数据
 *
 **/

public final class IntersData {

    public String name;
    public long createTime;
    public List<String> idList;
    public int idIndex;
    public InterstitialAd interstitialAd;
    public int vpState;
    public int maxShowNum;
    public int maxClickNum;
    public String showCountKey;
    public String clickCountKey;
    public String limitName;
    public int failedFlag;
    public boolean referIsShow;
    public boolean needReRequest;
    public DismissListener dismissCallBack;
    public ActionListener failToRetry;


    /**
     * idList is taken as a raw List and stored by reference; the ad and both callbacks start null,
     * and vpState starts at 1, which vpStateName prints as V_OFF.
     */
    public IntersData(String name, long createTime, List idList) {
        this.name = name;
        this.createTime = createTime;
        this.idList = idList;
        this.idIndex = 0;
        this.interstitialAd = null;
        this.vpState = 1;
        // Default limits of 15 shows and 3 clicks, with the key names below, apply until a caller
        // overwrites these public fields.
        this.maxShowNum = 15;
        this.maxClickNum = 3;
        this.showCountKey = "Loading_Inters_Show_Num";
        this.clickCountKey = "Loading_Inters_Click_Num";
        this.limitName = "Loading_Inters_Limit";
        this.failedFlag = 0;
        this.referIsShow = true;
        this.dismissCallBack = null;
        this.failToRetry = null;
        this.needReRequest = false;
    }


    public String toString() {
        // The two key fields are printed under the labels showNumName and clickNumName rather than
        // their field names.
        return "IntersData(name=" + this.name + ", createTime=" + this.createTime + ", idList=" + this.idList + ", idIndex=" + this.idIndex + ", interstitialAd=" + this.interstitialAd + ", vpState=" + ResultAdapter.vpStateName(this.vpState) + ", maxShowNum=" + this.maxShowNum + ", maxClickNum=" + this.maxClickNum + ", showNumName=" + this.showCountKey + ", clickNumName=" + this.clickCountKey + ", limitName=" + this.limitName + ", failedFlag=" + this.failedFlag + ", referIsShow=" + this.referIsShow + ", dismissCallBack=" + this.dismissCallBack + ", failToRetry=" + this.failToRetry + ", needReRequest=" + this.needReRequest + ')';
    }


    public int hashCode() {
        long createTime = this.createTime;
        int m = ((this.name.hashCode() * 31) + (int) (createTime ^ (createTime >>> 32))) * 31;
        int hashCode = (((this.idList.hashCode() + m) * 31) + this.idIndex) * 31;
        // The ad and both listeners may be null and then add 0; the String and List fields are
        // dereferenced directly and must be non-null.
        InterstitialAd ad = this.interstitialAd;
        int hashCode2 = (((((this.vpState + ((hashCode + (ad == null ? 0 : ad.hashCode())) * 31)) * 31) + this.maxShowNum) * 31) + this.maxClickNum) * 31;
        int showHash = (hashCode2 + this.showCountKey.hashCode()) * 31;
        int clickHash = (showHash + this.clickCountKey.hashCode()) * 31;
        int hashCode3 = ((clickHash + this.limitName.hashCode()) * 31 + this.failedFlag) * 31;
        int referHash = (hashCode3 + (this.referIsShow ? 1 : 0)) * 31;
        DismissListener dismissListener = this.dismissCallBack;
        int hashCode4 = (referHash + (dismissListener == null ? 0 : dismissListener.hashCode())) * 31;
        ActionListener actionListener = this.failToRetry;
        int hashCode5 = (hashCode4 + (actionListener != null ? actionListener.hashCode() : 0)) * 31;
        // needReRequest is folded in last even though it is declared before the callbacks.
        return hashCode5 + (this.needReRequest ? 1 : 0);
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntersData)) {
            return false;
        }
        IntersData intersData = (IntersData) obj;
        // Checks all sixteen fields with null-safe equality; the ad and listeners compare by their
        // own equals, which is reference identity unless a class overrides it.
        return Intrinsics.areEqual(this.name, intersData.name) && this.createTime == intersData.createTime && Intrinsics.areEqual(this.idList, intersData.idList) && this.idIndex == intersData.idIndex && Intrinsics.areEqual(this.interstitialAd, intersData.interstitialAd) && this.vpState == intersData.vpState && this.maxShowNum == intersData.maxShowNum && this.maxClickNum == intersData.maxClickNum && Intrinsics.areEqual(this.showCountKey, intersData.showCountKey) && Intrinsics.areEqual(this.clickCountKey, intersData.clickCountKey) && Intrinsics.areEqual(this.limitName, intersData.limitName) && this.failedFlag == intersData.failedFlag && this.referIsShow == intersData.referIsShow && Intrinsics.areEqual(this.dismissCallBack, intersData.dismissCallBack) && Intrinsics.areEqual(this.failToRetry, intersData.failToRetry) && this.needReRequest == intersData.needReRequest;
    }
}
