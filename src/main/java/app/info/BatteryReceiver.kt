/*
 * Turns a battery broadcast into seven display strings and stores them as one BatteryInfoData in
 * LifeApplication.batteryInfo, replacing the previous value. Each field except the technology text
 * starts as "--" and keeps it when its extra is missing or not matched. The capacity comes from a
 * reflective call rather than from the intent.
 */
package app.info

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.data.BatteryInfoData
import com.landetia.filemanager.android.LifeApplication

/**
 * 读取电池信息并保存到 LifeApplication
 */
class BatteryReceiver : BroadcastReceiver() {
    /**
     * A null intent leaves LifeApplication.batteryInfo unchanged.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            var report1 = "--"
            var report2 = "--"
            var report3 = "--"
            var report4 = "--"
            var report5 = "--"
            var report6 = "--"
            var report7 = "--"
            // -1 is the default for a missing extra; it matches no status constant, so it falls to
            // the else branch and gives "--".
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            report1 = when (status) {
                BatteryManager.BATTERY_STATUS_UNKNOWN -> "Unknown"
                BatteryManager.BATTERY_STATUS_CHARGING -> "Charging"
                BatteryManager.BATTERY_STATUS_DISCHARGING -> "Discharging"
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "Charging"
                BatteryManager.BATTERY_STATUS_FULL -> "Full"
                else -> "--"
            }
            val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
            report2 = when (health) {
                BatteryManager.BATTERY_HEALTH_UNKNOWN -> "Unknown"
                BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
                BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Voltage"
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
                BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Unspecified failure"
                else -> "--"
            }
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            report3 = if (level != -1) "$level %" else "--"
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
            report4 = if (voltage != -1) "$voltage mV" else "--"
            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
            // The extra is read in tenths of a degree: 325 becomes "32.5 °C".
            report5 = if (temperature != -1) "${temperature / 10.0} °C" else "--"
            val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            // String templating turns a missing extra into the text "null" rather than "--".
            report6 = "$technology"
            // Reads the rated capacity through the internal PowerProfile class by reflection; the
            // Double is truncated, so 3999.9 shows as "3999 mAh", and any exception is printed and
            // leaves "--".
            try {
                val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java).newInstance(context)
                val batteryCapacity = Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity").invoke(powerProfile) as Double
                report7 = "${batteryCapacity.toInt()} mAh"
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            if (report7.isEmpty()) report7 = "--"
            LifeApplication.batteryInfo =
                BatteryInfoData(report1, report2, report3, report4, report5, report6, report7)
        }
    }
}
