/*
 * Turns per-screen native ad settings, stored as JSON strings in the shared preferences held by
 * PreferenceStore, into NativeData objects, and also builds a text digest of the app's signing
 * certificates. buildSlotInfo maps a slot key to a group of preference key names, reads the JSON
 * under the info key, copies the ad id list, show and click caps and a visibility flag into a
 * fresh NativeData, and records the remaining key names on it. getSigningHash stands alone and
 * needs only a Context. PreferenceStore.preferences must be set before buildSlotInfo is called for
 * a known slot key, or the null check throws.
 */
package ads.nativeconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.google.gson.JsonParser;

import java.util.Collections;

import app.data.NativeData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class NativeConfigs {

    /**
     * Shared singleton instance; both methods are static, so they need no instance state and can
     * be called without it.
     */
    public static final NativeConfigs INSTANCE = new NativeConfigs();

    /**
     * Returns one SHA1 digest per signing certificate of the running package, each Base64-encoded
     * and joined with ':' in the order the package manager returns them; two certificates give
     * "A:B", one gives "A", none gives "".
     */
    public static final String getSigningHash(Context context) {
        int top = 0;
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            StringBuilder sb = new StringBuilder();
            // One MessageDigest serves every certificate, because digest() resets it after each
            // call, so each certificate is hashed on its own rather than chained onto the previous
            // one.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            for (Signature signature : signatures) {
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, which does not set NO_WRAP, so each encoded piece ends
                // with the encoder's line terminator before the ':' separator is added.
                sb.append(Base64.encodeToString(md.digest(), 0));
                sb.append(":");
            }
            // top becomes 1 only when at least one piece was appended, so the trailing-separator
            // trim below never runs on an empty builder and cannot produce a negative length.
            int length = sb.length();
            if (length > 0) {
                top = 1;
            }
            if (top != 0) {
                // Drops the ':' appended after the last digest, e.g. "A:B:" becomes "A:B".
                sb.setLength(sb.length() - 1);
            }
            String sb2 = sb.toString();
            // Kotlin runtime check that throws if toString() returned null; the next line returns
            // the joined string unchanged.
            Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
            return sb2;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // A missing package or an unavailable SHA1 algorithm yields "", which callers cannot
            // tell apart from a package with no signatures.
            return "";
        }
    }

    // Builds the native ad slot settings from the JSON stored in preferences for the given slot.
    public static NativeData buildSlotInfo(String slotKey) {
        String limitKey = "";
        String clickKey = "";
        String showKey = "";
        String infoKey = "";
        // Default result, with the slot key, the creation time in milliseconds and a one-element
        // list holding an empty id; it is returned as-is for an unknown key or an empty stored
        // config.
        NativeData slot = new NativeData(slotKey, System.currentTimeMillis(), Collections.singletonList(""));
        // Slot keys match exactly and are case-sensitive; each branch differs only in its
        // preference key prefix and whether it sets layoutType.
        if (Intrinsics.areEqual("Native_Home", slotKey)) {
            // The info key holds the JSON config; the click, show and limit names are only
            // recorded on the slot at the end, not read here.
            infoKey = "Home_Natives_Info"; clickKey = "Home_Natives_Click_Num"; showKey = "Home_Natives_Show_Num"; limitKey = "Home_Natives_Limit";
            final SharedPreferences sharedPreferences = PreferenceStore.preferences;
            // Throws if PreferenceStore.preferences has not been initialised yet, so this must run
            // after the preference store is set up.
            Intrinsics.checkNotNull(sharedPreferences);
            String info = sharedPreferences.getString(infoKey, "");
            // A missing or empty config returns the default slot early, so showNumName,
            // clickNumName and limitName are never set on that path.
            if (info == null || info.length() == 0) {
                return slot;
            }
            // Malformed JSON, or a top-level value that is not an object, makes Gson throw here;
            // nothing in this method catches it, so it reaches the caller.
            final JsonObject info_Json = JsonParser.parseString(info).getAsJsonObject();
            // Expects an array of objects, each holding a string "lift_id"; a missing key makes
            // get return null and the chained call fails.
            final JsonArray ids_Array = info_Json.get("lift_ids_list").getAsJsonArray();
            final ArrayList<String> ids_list = new ArrayList<>();
            final int size = ids_Array.size();
            int i = 0;
            // Copies ids in array order; duplicates are kept, and an empty array leaves an empty
            // list, not the default one-element list.
            while (i < size) {
                final JsonObject idObj = ids_Array.get(i).getAsJsonObject();
                final String idStr = idObj.get("lift_id").getAsString();
                Intrinsics.checkNotNullExpressionValue(idStr, "jsonArray[i].asJsonObject[\"lift_id\"].asString");
                ids_list.add(idStr);
                ++i;
            }
            // Replaces the default list holding a single empty id, so a parsed config never
            // carries that placeholder.
            slot.idList = ids_list;
            final String liftHappy = info_Json.get("lift_happy").getAsString();
            Intrinsics.checkNotNullExpressionValue(liftHappy, "info.get(\"lift_happy\").asString");
            // The show and click caps come straight from integer fields "lift_show" and
            // "lift_click", with no range check; a non-numeric value throws.
            slot.maxShowNum = info_Json.get("lift_show").getAsInt();
            slot.maxClickNum = info_Json.get("lift_click").getAsInt();
            final SharedPreferences sp = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sp);
            // The refer flag defaults to false when the preference was never written, so
            // "happyref" then hides the slot.
            final boolean useReferFlag = sp.getBoolean("UseIsRefer", false);
            // Locale.ROOT keeps the lower-casing the same on every device locale, so the mode
            // comparison below does not depend on the user's language; for example "HappyRef"
            // always becomes "happyref". Any value other than the two modes gives false.
            final Locale locale = Locale.ROOT;
            // "happyon" always enables it, "happyref" only for referred users
            slot.referIsShow = liftHappy.toLowerCase(locale).equals("happyon") || (liftHappy.toLowerCase(locale).equals("happyref") && useReferFlag);
        } else if (Intrinsics.areEqual("Native_Scan", slotKey)) {
            // Same parsing as the Home branch, but this slot also sets layoutType to 2 once
            // parsing succeeds.
            infoKey = "Scan_Natives_Info"; clickKey = "Scan_Natives_Click_Num"; showKey = "Scan_Natives_Show_Num"; limitKey = "Scan_Natives_Limit";
            final SharedPreferences sharedPreferences = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String info = sharedPreferences.getString(infoKey, "");
            boolean empty = (info == null || info.length() == 0);
            if (empty) return slot;
            final JsonObject info_Json = JsonParser.parseString(info).getAsJsonObject();
            final JsonArray ids_Array = info_Json.get("lift_ids_list").getAsJsonArray();
            final ArrayList<String> ids_list = new ArrayList<>();
            final int size = ids_Array.size();
            int i = 0;
            while (i < size) {
                final JsonObject idObj = ids_Array.get(i).getAsJsonObject();
                final String idStr = idObj.get("lift_id").getAsString();
                Intrinsics.checkNotNullExpressionValue(idStr, "jsonArray[i].asJsonObject[\"lift_id\"].asString");
                ids_list.add(idStr);
                ++i;
            }
            slot.idList = ids_list;
            final String liftHappy = info_Json.get("lift_happy").getAsString();
            Intrinsics.checkNotNullExpressionValue(liftHappy, "info.get(\"lift_happy\").asString");
            slot.maxShowNum = info_Json.get("lift_show").getAsInt();
            slot.maxClickNum = info_Json.get("lift_click").getAsInt();
            final SharedPreferences sp = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sp);
            final boolean useReferFlag = sp.getBoolean("UseIsRefer", false);
            final Locale locale = Locale.ROOT;
            slot.referIsShow = liftHappy.toLowerCase(locale).equals("happyon") || (liftHappy.toLowerCase(locale).equals("happyref") && useReferFlag);
            // Set only after the whole config parsed; an empty config returns the default slot
            // with the constructor's layoutType.
            slot.layoutType = 2;
        } else if (Intrinsics.areEqual("Native_Analyze", slotKey)) {
            // Same steps as the Scan branch, including layoutType 2.
            infoKey = "Analyze_Natives_Info"; clickKey = "Analyze_Natives_Click_Num"; showKey = "Analyze_Natives_Show_Num"; limitKey = "Analyze_Natives_Limit";
            final SharedPreferences sharedPreferences = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String info = sharedPreferences.getString(infoKey, "");
            boolean empty = (info == null || info.length() == 0);
            if (empty) return slot;
            final JsonObject info_Json = JsonParser.parseString(info).getAsJsonObject();
            final JsonArray ids_Array = info_Json.get("lift_ids_list").getAsJsonArray();
            final ArrayList<String> ids_list = new ArrayList<>();
            final int size = ids_Array.size();
            int i = 0;
            while (i < size) {
                final JsonObject idObj = ids_Array.get(i).getAsJsonObject();
                final String idStr = idObj.get("lift_id").getAsString();
                Intrinsics.checkNotNullExpressionValue(idStr, "jsonArray[i].asJsonObject[\"lift_id\"].asString");
                ids_list.add(idStr);
                ++i;
            }
            slot.idList = ids_list;
            final String liftHappy = info_Json.get("lift_happy").getAsString();
            Intrinsics.checkNotNullExpressionValue(liftHappy, "info.get(\"lift_happy\").asString");
            slot.maxShowNum = info_Json.get("lift_show").getAsInt();
            slot.maxClickNum = info_Json.get("lift_click").getAsInt();
            final SharedPreferences sp = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sp);
            final boolean useReferFlag = sp.getBoolean("UseIsRefer", false);
            final Locale locale = Locale.ROOT;
            slot.referIsShow = liftHappy.toLowerCase(locale).equals("happyon") || (liftHappy.toLowerCase(locale).equals("happyref") && useReferFlag);
            slot.layoutType = 2;
        } else if (Intrinsics.areEqual("Native_Complete", slotKey)) {
            // Same steps as the Home branch; layoutType keeps the constructor's value.
            infoKey = "Complete_Natives_Info"; clickKey = "Complete_Natives_Click_Num"; showKey = "Complete_Natives_Show_Num"; limitKey = "Complete_Natives_Limit";
            final SharedPreferences sharedPreferences = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String info = sharedPreferences.getString(infoKey, "");
            boolean empty = (info == null || info.length() == 0);
            if (empty) return slot;
            final JsonObject info_Json = JsonParser.parseString(info).getAsJsonObject();
            final JsonArray ids_Array = info_Json.get("lift_ids_list").getAsJsonArray();
            final ArrayList<String> ids_list = new ArrayList<>();
            final int size = ids_Array.size();
            int i = 0;
            while (i < size) {
                final JsonObject idObj = ids_Array.get(i).getAsJsonObject();
                final String idStr = idObj.get("lift_id").getAsString();
                Intrinsics.checkNotNullExpressionValue(idStr, "jsonArray[i].asJsonObject[\"lift_id\"].asString");
                ids_list.add(idStr);
                ++i;
            }
            slot.idList = ids_list;
            final String liftHappy = info_Json.get("lift_happy").getAsString();
            Intrinsics.checkNotNullExpressionValue(liftHappy, "info.get(\"lift_happy\").asString");
            slot.maxShowNum = info_Json.get("lift_show").getAsInt();
            slot.maxClickNum = info_Json.get("lift_click").getAsInt();
            final SharedPreferences sp = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sp);
            final boolean useReferFlag = sp.getBoolean("UseIsRefer", false);
            final Locale locale = Locale.ROOT;
            slot.referIsShow = liftHappy.toLowerCase(locale).equals("happyon") || (liftHappy.toLowerCase(locale).equals("happyref") && useReferFlag);
        } else if (Intrinsics.areEqual("Native_Manager", slotKey)) {
            // Same steps as the Home branch, with no layoutType change.
            infoKey = "Manager_Natives_Info"; clickKey = "Manager_Natives_Click_Num"; showKey = "Manager_Natives_Show_Num"; limitKey = "Manager_Natives_Limit";
            final SharedPreferences sharedPreferences = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String info = sharedPreferences.getString(infoKey, "");
            boolean empty = (info == null || info.length() == 0);
            if (empty) return slot;
            final JsonObject info_Json = JsonParser.parseString(info).getAsJsonObject();
            final JsonArray ids_Array = info_Json.get("lift_ids_list").getAsJsonArray();
            final ArrayList<String> ids_list = new ArrayList<>();
            final int size = ids_Array.size();
            int i = 0;
            while (i < size) {
                final JsonObject idObj = ids_Array.get(i).getAsJsonObject();
                final String idStr = idObj.get("lift_id").getAsString();
                Intrinsics.checkNotNullExpressionValue(idStr, "jsonArray[i].asJsonObject[\"lift_id\"].asString");
                ids_list.add(idStr);
                ++i;
            }
            slot.idList = ids_list;
            final String liftHappy = info_Json.get("lift_happy").getAsString();
            Intrinsics.checkNotNullExpressionValue(liftHappy, "info.get(\"lift_happy\").asString");
            slot.maxShowNum = info_Json.get("lift_show").getAsInt();
            slot.maxClickNum = info_Json.get("lift_click").getAsInt();
            final SharedPreferences sp = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sp);
            final boolean useReferFlag = sp.getBoolean("UseIsRefer", false);
            final Locale locale = Locale.ROOT;
            slot.referIsShow = liftHappy.toLowerCase(locale).equals("happyon") || (liftHappy.toLowerCase(locale).equals("happyref") && useReferFlag);
        } else if (Intrinsics.areEqual("Native_Spare", slotKey)) {
            // Same steps as the Home branch, with no layoutType change.
            infoKey = "Spare_Natives_Info"; clickKey = "Spare_Natives_Click_Num"; showKey = "Spare_Natives_Show_Num"; limitKey = "Spare_Natives_Limit";
            final SharedPreferences sharedPreferences = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String info = sharedPreferences.getString(infoKey, "");
            boolean empty = (info == null || info.length() == 0);
            if (empty) return slot;
            final JsonObject info_Json = JsonParser.parseString(info).getAsJsonObject();
            final JsonArray ids_Array = info_Json.get("lift_ids_list").getAsJsonArray();
            final ArrayList<String> ids_list = new ArrayList<>();
            final int size = ids_Array.size();
            int i = 0;
            while (i < size) {
                final JsonObject idObj = ids_Array.get(i).getAsJsonObject();
                final String idStr = idObj.get("lift_id").getAsString();
                Intrinsics.checkNotNullExpressionValue(idStr, "jsonArray[i].asJsonObject[\"lift_id\"].asString");
                ids_list.add(idStr);
                ++i;
            }
            slot.idList = ids_list;
            final String liftHappy = info_Json.get("lift_happy").getAsString();
            Intrinsics.checkNotNullExpressionValue(liftHappy, "info.get(\"lift_happy\").asString");
            slot.maxShowNum = info_Json.get("lift_show").getAsInt();
            slot.maxClickNum = info_Json.get("lift_click").getAsInt();
            final SharedPreferences sp = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sp);
            final boolean useReferFlag = sp.getBoolean("UseIsRefer", false);
            final Locale locale = Locale.ROOT;
            slot.referIsShow = liftHappy.toLowerCase(locale).equals("happyon") || (liftHappy.toLowerCase(locale).equals("happyref") && useReferFlag);
        } else if (Intrinsics.areEqual("Native_Connect", slotKey)) {
            // Same steps as the Home branch; "Native_Connect" must match exactly, so
            // "Native_Connect_Sel" reaches only the next branch.
            infoKey = "Connect_Natives_Info"; clickKey = "Connect_Natives_Click_Num"; showKey = "Connect_Natives_Show_Num"; limitKey = "Connect_Natives_Limit";
            final SharedPreferences sharedPreferences = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String info = sharedPreferences.getString(infoKey, "");
            boolean empty = (info == null || info.length() == 0);
            if (empty) return slot;
            final JsonObject info_Json = JsonParser.parseString(info).getAsJsonObject();
            final JsonArray ids_Array = info_Json.get("lift_ids_list").getAsJsonArray();
            final ArrayList<String> ids_list = new ArrayList<>();
            final int size = ids_Array.size();
            int i = 0;
            while (i < size) {
                final JsonObject idObj = ids_Array.get(i).getAsJsonObject();
                final String idStr = idObj.get("lift_id").getAsString();
                Intrinsics.checkNotNullExpressionValue(idStr, "jsonArray[i].asJsonObject[\"lift_id\"].asString");
                ids_list.add(idStr);
                ++i;
            }
            slot.idList = ids_list;
            final String liftHappy = info_Json.get("lift_happy").getAsString();
            Intrinsics.checkNotNullExpressionValue(liftHappy, "info.get(\"lift_happy\").asString");
            slot.maxShowNum = info_Json.get("lift_show").getAsInt();
            slot.maxClickNum = info_Json.get("lift_click").getAsInt();
            final SharedPreferences sp = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sp);
            final boolean useReferFlag = sp.getBoolean("UseIsRefer", false);
            final Locale locale = Locale.ROOT;
            slot.referIsShow = liftHappy.toLowerCase(locale).equals("happyon") || (liftHappy.toLowerCase(locale).equals("happyref") && useReferFlag);
        } else if (Intrinsics.areEqual("Native_Connect_Sel", slotKey)) {
            // Same steps as the Scan branch, including layoutType 2.
            infoKey = "Connect_Sel_Natives_Info"; clickKey = "Connect_Sel_Natives_Click_Num"; showKey = "Connect_Sel_Natives_Show_Num"; limitKey = "Connect_Sel_Natives_Limit";
            final SharedPreferences sharedPreferences = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String info = sharedPreferences.getString(infoKey, "");
            boolean empty = (info == null || info.length() == 0);
            if (empty) return slot;
            final JsonObject info_Json = JsonParser.parseString(info).getAsJsonObject();
            final JsonArray ids_Array = info_Json.get("lift_ids_list").getAsJsonArray();
            final ArrayList<String> ids_list = new ArrayList<>();
            final int size = ids_Array.size();
            int i = 0;
            while (i < size) {
                final JsonObject idObj = ids_Array.get(i).getAsJsonObject();
                final String idStr = idObj.get("lift_id").getAsString();
                Intrinsics.checkNotNullExpressionValue(idStr, "jsonArray[i].asJsonObject[\"lift_id\"].asString");
                ids_list.add(idStr);
                ++i;
            }
            slot.idList = ids_list;
            final String liftHappy = info_Json.get("lift_happy").getAsString();
            Intrinsics.checkNotNullExpressionValue(liftHappy, "info.get(\"lift_happy\").asString");
            slot.maxShowNum = info_Json.get("lift_show").getAsInt();
            slot.maxClickNum = info_Json.get("lift_click").getAsInt();
            final SharedPreferences sp = PreferenceStore.preferences;
            Intrinsics.checkNotNull(sp);
            final boolean useReferFlag = sp.getBoolean("UseIsRefer", false);
            final Locale locale = Locale.ROOT;
            slot.referIsShow = liftHappy.toLowerCase(locale).equals("happyon") || (liftHappy.toLowerCase(locale).equals("happyref") && useReferFlag);
            slot.layoutType = 2;
        } else {
            // Unrecognised slot keys get the default slot, with no preference read and no key
            // names recorded.
            return slot;
        }

        // Only reached after a branch parsed a config; these store the preference key names for
        // this slot's show count, click count and limit, not the values, leaving reads and updates
        // of those entries to code elsewhere.
        slot.showNumName = showKey;
        slot.clickNumName = clickKey;
        slot.limitName = limitKey;
        return slot;
    }
}
