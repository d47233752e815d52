package app.data;

import ca.h_2;
import ca.i_2;

/**
 * 手机电池信息
 *
 **/
public final class BatteryInfoData {
    public final String batteryStatus;
    public final String batteryHealth;
    public final String batteryLevel;
    public final String batteryVoltage;
    public final String batteryTemperature;
    public final String batteryTechnology;
    public final String batteryCap;

    public BatteryInfoData(String batteryStatus, String batteryHealth, String batteryLevel, String batteryVoltage, String batteryTemperature, String batteryTechnology, String batteryCap) {
        // Only level, voltage, temperature and cap are checked here; status, health and technology
        // may be null at construction.
        i_2.e(batteryLevel, "batteryLevel");
        i_2.e(batteryVoltage, "batteryVoltage");
        i_2.e(batteryTemperature, "batteryTemperature");
        i_2.e(batteryCap, "batteryCap");
        this.batteryStatus = batteryStatus;
        this.batteryHealth = batteryHealth;
        this.batteryLevel = batteryLevel;
        this.batteryVoltage = batteryVoltage;
        this.batteryTemperature = batteryTemperature;
        this.batteryTechnology = batteryTechnology;
        this.batteryCap = batteryCap;
    }


    public String toString() {
        return "BatteryInfoData(batteryStatus=" + this.batteryStatus + ", batteryHealth=" + this.batteryHealth + ", batteryLevel=" + this.batteryLevel + ", batteryVoltage=" + this.batteryVoltage + ", batteryTemperature=" + this.batteryTemperature + ", batteryTechnology=" + this.batteryTechnology + ", batteryCap=" + this.batteryCap + ')';
    }


    public int hashCode() {
        // hashCode dereferences batteryStatus and batteryCap directly, so a null in either throws
        // even though the constructor allows batteryStatus to be null.
        int hashCode = this.batteryStatus.hashCode() * 31;
        // Each step folds the next field into the running value with factor 31, so field order
        // must match equals.
        int hashCode2 = h_2.a(this.batteryHealth, hashCode, 31);
        int hashCode3 = h_2.a(this.batteryLevel, hashCode2, 31);
        int hashCode4 = h_2.a(this.batteryVoltage, hashCode3, 31);
        int hashCode5 = h_2.a(this.batteryTemperature, hashCode4, 31);
        int hashCode6 = h_2.a(this.batteryTechnology, hashCode5, 31);
        // The last field is added without a further multiply by 31.
        return this.batteryCap.hashCode() + hashCode6;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryInfoData)) {
            return false;
        }
        BatteryInfoData batteryInfoData = (BatteryInfoData) obj;
        // Compares all seven fields in the same order that hashCode folds them in.
        return i_2.a(this.batteryStatus, batteryInfoData.batteryStatus) && i_2.a(this.batteryHealth, batteryInfoData.batteryHealth) && i_2.a(this.batteryLevel, batteryInfoData.batteryLevel) && i_2.a(this.batteryVoltage, batteryInfoData.batteryVoltage) && i_2.a(this.batteryTemperature, batteryInfoData.batteryTemperature) && i_2.a(this.batteryTechnology, batteryInfoData.batteryTechnology) && i_2.a(this.batteryCap, batteryInfoData.batteryCap);
    }
}
