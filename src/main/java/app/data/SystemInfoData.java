/*
 * Immutable value object holding seven device and system readings as strings, with toString,
 * equals and hashCode over all of them. The constructor stores values as given, so any formatting
 * comes from the caller.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * 存放系统信息的数据对象
 *
 **/
public final class SystemInfoData {
    public final String systemBrand;
    public final String systemModel;
    public final String systemVersion;
    public final String screenSize;
    public final String screenRes;
    public final String memoryUseRadio;
    public final String storageRadio;

    public SystemInfoData(String systemBrand, String systemModel, String systemVersion, String screenSize, String screenRes, String memoryUseRadio, String storageRadio) {
        // Only the screen and ratio parameters are null-checked and fail fast with an exception
        // naming the parameter; brand, model and version are stored unchecked.
        Intrinsics.checkNotNullParameter(screenSize, "screenSize");
        Intrinsics.checkNotNullParameter(screenRes, "screenRes");
        Intrinsics.checkNotNullParameter(memoryUseRadio, "memoryUseRadio");
        Intrinsics.checkNotNullParameter(storageRadio, "storageRadio");
        this.systemBrand = systemBrand;
        this.systemModel = systemModel;
        this.systemVersion = systemVersion;
        this.screenSize = screenSize;
        this.screenRes = screenRes;
        this.memoryUseRadio = memoryUseRadio;
        this.storageRadio = storageRadio;
    }


    public String toString() {
        // Prints every field in declaration order, labelled with the field names.
        return "SystemInfoData(systemBrand=" + this.systemBrand + ", systemModel=" + this.systemModel + ", systemVersion=" + this.systemVersion + ", screenSize=" + this.screenSize + ", screenRes=" + this.screenRes + ", memoryUseRadio=" + this.memoryUseRadio + ", storageRadio=" + this.storageRadio + ')';
    }


    /**
     * Folds each field's hash in declaration order with the 31 multiplier and wrapping int
     * arithmetic; it calls hashCode on all seven fields, so each must be non-null.
     */
    public int hashCode() {
        int hashCode = this.systemBrand.hashCode() * 31;
        int hashCode2 = (hashCode + this.systemModel.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.systemVersion.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.screenSize.hashCode()) * 31;
        int hashCode5 = (hashCode4 + this.screenRes.hashCode()) * 31;
        int hashCode6 = (hashCode5 + this.memoryUseRadio.hashCode()) * 31;
        return this.storageRadio.hashCode() + hashCode6;
    }


    /**
     * The same reference returns true at once and a non-SystemInfoData returns false; otherwise
     * all seven fields are compared with null-safe equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemInfoData)) {
            return false;
        }
        SystemInfoData systemInfoData = (SystemInfoData) obj;
        return Intrinsics.areEqual(this.systemBrand, systemInfoData.systemBrand) && Intrinsics.areEqual(this.systemModel, systemInfoData.systemModel) && Intrinsics.areEqual(this.systemVersion, systemInfoData.systemVersion) && Intrinsics.areEqual(this.screenSize, systemInfoData.screenSize) && Intrinsics.areEqual(this.screenRes, systemInfoData.screenRes) && Intrinsics.areEqual(this.memoryUseRadio, systemInfoData.memoryUseRadio) && Intrinsics.areEqual(this.storageRadio, systemInfoData.storageRadio);
    }
}
