/*
 * Immutable value object holding seven battery readings as strings, with value-based toString,
 * equals and hashCode. The constructor only stores its arguments, so any formatting or units come
 * from the caller. Equal objects produce equal hashes because both methods cover the same seven
 * fields in declaration order.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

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
        // Only these four parameters are null-checked; each null fails fast with an exception
        // naming the parameter, while status, health and technology are stored as given.
        Intrinsics.checkNotNullParameter(batteryLevel, "batteryLevel");
        Intrinsics.checkNotNullParameter(batteryVoltage, "batteryVoltage");
        Intrinsics.checkNotNullParameter(batteryTemperature, "batteryTemperature");
        Intrinsics.checkNotNullParameter(batteryCap, "batteryCap");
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


    /**
     * Folds the seven field hashes in declaration order with the usual 31 multiplier, letting int
     * overflow wrap; it calls hashCode on every field, so all seven must be non-null.
     */
    public int hashCode() {
        int hashCode = this.batteryStatus.hashCode() * 31;
        int hashCode2 = (hashCode + this.batteryHealth.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.batteryLevel.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.batteryVoltage.hashCode()) * 31;
        int hashCode5 = (hashCode4 + this.batteryTemperature.hashCode()) * 31;
        int hashCode6 = (hashCode5 + this.batteryTechnology.hashCode()) * 31;
        return this.batteryCap.hashCode() + hashCode6;
    }


    /**
     * A same-reference check returns true at once and any other type returns false; otherwise all
     * seven fields are compared with null-safe equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryInfoData)) {
            return false;
        }
        BatteryInfoData batteryInfoData = (BatteryInfoData) obj;
        return Intrinsics.areEqual(this.batteryStatus, batteryInfoData.batteryStatus) && Intrinsics.areEqual(this.batteryHealth, batteryInfoData.batteryHealth) && Intrinsics.areEqual(this.batteryLevel, batteryInfoData.batteryLevel) && Intrinsics.areEqual(this.batteryVoltage, batteryInfoData.batteryVoltage) && Intrinsics.areEqual(this.batteryTemperature, batteryInfoData.batteryTemperature) && Intrinsics.areEqual(this.batteryTechnology, batteryInfoData.batteryTechnology) && Intrinsics.areEqual(this.batteryCap, batteryInfoData.batteryCap);
    }
}
