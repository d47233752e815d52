package app.data;

import ca.h_2;
import ca.i_2;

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
        // Only the screen and ratio fields are checked; brand, model and version may be null at
        // construction.
        i_2.e(screenSize, "screenSize");
        i_2.e(screenRes, "screenRes");
        i_2.e(memoryUseRadio, "memoryUseRadio");
        i_2.e(storageRadio, "storageRadio");
        this.systemBrand = systemBrand;
        this.systemModel = systemModel;
        this.systemVersion = systemVersion;
        this.screenSize = screenSize;
        this.screenRes = screenRes;
        this.memoryUseRadio = memoryUseRadio;
        this.storageRadio = storageRadio;
    }


    public String toString() {
        return "SystemInfoData(systemBrand=" + this.systemBrand + ", systemModel=" + this.systemModel + ", systemVersion=" + this.systemVersion + ", screenSize=" + this.screenSize + ", screenRes=" + this.screenRes + ", memoryUseRadio=" + this.memoryUseRadio + ", storageRadio=" + this.storageRadio + ')';
    }


    public int hashCode() {
        // systemBrand and storageRadio are dereferenced directly, so a null brand passes the
        // constructor but throws here.
        int hashCode = this.systemBrand.hashCode() * 31;
        int hashCode2 = h_2.a(this.systemModel, hashCode, 31);
        int hashCode3 = h_2.a(this.systemVersion, hashCode2, 31);
        int hashCode4 = h_2.a(this.screenSize, hashCode3, 31);
        int hashCode5 = h_2.a(this.screenRes, hashCode4, 31);
        int hashCode6 = h_2.a(this.memoryUseRadio, hashCode5, 31);
        // The last field is added without a final multiply by 31.
        return this.storageRadio.hashCode() + hashCode6;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemInfoData)) {
            return false;
        }
        SystemInfoData systemInfoData = (SystemInfoData) obj;
        // All seven fields are compared, in the same order that hashCode folds them.
        return i_2.a(this.systemBrand, systemInfoData.systemBrand) && i_2.a(this.systemModel, systemInfoData.systemModel) && i_2.a(this.systemVersion, systemInfoData.systemVersion) && i_2.a(this.screenSize, systemInfoData.screenSize) && i_2.a(this.screenRes, systemInfoData.screenRes) && i_2.a(this.memoryUseRadio, systemInfoData.memoryUseRadio) && i_2.a(this.storageRadio, systemInfoData.storageRadio);
    }
}
