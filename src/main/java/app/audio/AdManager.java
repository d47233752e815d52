/*
 * Gathers static helpers for several separate jobs, with no per-instance state because every field
 * is static final. The jobs are building interstitial ad settings from JSON kept in shared
 * preferences, decoding MPEG audio frame headers against the bitrate and sample-rate tables, and
 * preparing Aztec barcode data with zxing (Reed-Solomon check words, bit stuffing, drawing the
 * bullseye). It also covers small file tasks and single-method interface implementations for a
 * flag supplier, an analytics logger and a MessageDigest factory. The helpers mostly stand alone:
 * the two header decoders repeat the same validation, and resolveFile goes through getOrCreateDir
 * to ensureDirectory.
 */
package app.audio;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import config.AdConfigSource;
import config.ConfigRegistry;
import java.util.Collections;
import app.data.IntersData;
import flags.AdServiceHolder;
import com.google.zxing.common.reedsolomon.GenericGF;
import internal.DefaultHelper;
import com.google.crypto.tink.subtle.EngineWrapper;
import internal.EngineSupplier;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import internal.ModeHandler;
import io.Streams;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import logging.AnalyticsLogger;
import math.Arith;
import prefs.PreferenceStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AdManager implements EngineWrapper, EngineSupplier, AnalyticsLogger, AdConfigSource {
    public static final String[] MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by header bits 10–11; index 3 is rejected before any lookup. These are the rates for
     * version field 3 and are halved for version 2 and quartered for version 0.
     */
    public static final int[] SAMPLE_RATES = new int[]{44100, 48000, 32000};
    /**
     * Each bitrate table has 14 entries indexed by bitrateIndex - 1, because indexes 0 and 15 are
     * rejected first. V1_L1 serves version 3 with layer field 3, and V2_L1 serves layer field 3
     * with the other versions.
     */
    public static final int[] BITRATES_V1_L1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_V2_L1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    /**
     * Used for version 3 only: V1_L2 with layer field 2, V1_L3 with layer field 1.
     */
    public static final int[] BITRATES_V1_L2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_V1_L3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    /**
     * Shared by versions 0 and 2 for layer fields 1 and 2.
     */
    public static final int[] BITRATES_V2_L2_L3 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    public static final ModeHandler TYPE_ZERO = new ModeHandler(0);
    public static final DefaultHelper HELPER_INSTANCE = new DefaultHelper();
    public static final ModeHandler TYPE_ONE = new ModeHandler(1);
    /**
     * SHARED_INSTANCE and INSTANCE are two distinct objects, but since the class keeps no instance
     * fields they behave identically.
     */
    public static final AdManager SHARED_INSTANCE = new AdManager();
    /**
     * 33 entries, each one of the word sizes (4, 6, 8, 10, 12) that correctErrors accepts.
     */
    public static final int[] WORD_SIZES = new int[]{4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12};
    public static final AdManager INSTANCE = new AdManager();
    /**
     * The order of entries fixes their positions: name is at 0 in both arrays, and tag is at 2
     * here but at 1 in VIEW_ATTRS_NAME_TAG.
     */
    public static final int[] VIEW_ATTRS_NAME_ID_TAG = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] VIEW_ATTRS_NAME_TAG = new int[]{android.R.attr.name, android.R.attr.tag};

    public AdManager() {
    }

    /**
     * Behaves the same as the no-argument constructor, as there is no instance state to set from
     * the argument.
     */
    public AdManager(int type) {
    }

    /**
     * Maps a placement name to its own preference key holding JSON, then to its own show, click
     * and limit key names, and fills an IntersData from that JSON. Recognized placements share the
     * same parsing steps; they differ only in keys and in whether needReRequest is set.
     * Unrecognized placements, and recognized ones with no stored JSON, get the default object
     * back.
     */
    public static IntersData buildInterstitialConfig(String placement) {
        // Default result: the placement, the creation time, and an immutable one-element list
        // holding an empty id. It is returned unchanged on every early exit, so its limitName is
        // never set on those paths.
        IntersData config = new IntersData(placement, System.currentTimeMillis(), Collections.singletonList(""));
        String limitKey;
        // Reads Loading_Inters_Info; this branch leaves needReRequest untouched.
        if ("Inters_Loading".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("Loading_Inters_Info", "");
            // Treats a missing preference (the "" default) the same as a stored empty string.
            if (info == null || info.length() == 0) {
                return config;
            }
            // Malformed JSON makes Gson throw here. A missing key below makes get return null, so
            // the chained call throws a NullPointerException; neither is caught in this method.
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            // Each array element must be an object with a string lift_id; ids keep JSON order and
            // duplicates are not removed.
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            // Replaces the immutable default list with a mutable ArrayList, which may be empty
            // when lift_ids_list is [].
            config.idList = ids;
            // getAsInt throws if lift_show or lift_click is not numeric.
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            // Locale.ROOT keeps lowercasing independent of the device language, so for example a
            // Turkish locale cannot change how "HAPPYON" compares.
            Locale locale = Locale.ROOT;
            // && binds tighter than ||, so "happyon" (any case) always shows, while "happyref"
            // shows only when UseIsRefer is true; any other value gives false.
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "Loading_Inters_Show_Num";
            config.clickCountKey = "Loading_Inters_Click_Num";
            // Held until the end of the method and stored as limitName only once a branch has
            // parsed its JSON fully.
            limitKey = "Loading_Inters_Limit";
        } else if ("Inters_Info_Scan".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("Info_Scan_Inters_Info", "");
            if (info == null || info.length() == 0) {
                return config;
            }
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            config.idList = ids;
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            Locale locale = Locale.ROOT;
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "Info_Scan_Inters_Show_Num";
            config.clickCountKey = "Info_Scan_Inters_Click_Num";
            limitKey = "Info_Scan_Inters_Limit";
            config.needReRequest = true;
        } else if ("Inters_Analyze".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("Analyze_Inters_Info", "");
            if (info == null || info.length() == 0) {
                return config;
            }
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            config.idList = ids;
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            Locale locale = Locale.ROOT;
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "Analyze_Inters_Show_Num";
            config.clickCountKey = "Analyze_Inters_Click_Num";
            limitKey = "Analyze_Inters_Limit";
        } else if ("Inters_Into122".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("Into_Inters_Info122", "");
            if (info == null || info.length() == 0) {
                return config;
            }
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            config.idList = ids;
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            Locale locale = Locale.ROOT;
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "Into_Inters_Show_Num";
            config.clickCountKey = "Into_Inters_Click_Num";
            limitKey = "Into_Inters_Limit";
            config.needReRequest = true;
        } else if ("Inters_Out122".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("Out_Inters_Info122", "");
            if (info == null || info.length() == 0) {
                return config;
            }
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            config.idList = ids;
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            Locale locale = Locale.ROOT;
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "Out_Inters_Show_Num";
            config.clickCountKey = "Out_Inters_Click_Num";
            limitKey = "Out_Inters_Limit";
            config.needReRequest = true;
        } else if ("Inters_File_Scan".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("File_Scan_Inters_Info", "");
            if (info == null || info.length() == 0) {
                return config;
            }
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            config.idList = ids;
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            Locale locale = Locale.ROOT;
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "File_Scan_Inters_Show_Num";
            config.clickCountKey = "File_Scan_Inters_Click_Num";
            limitKey = "File_Scan_Inters_Limit";
        } else if ("Inters_File_Clean".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("File_Clean_Inters_Info", "");
            if (info == null || info.length() == 0) {
                return config;
            }
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            config.idList = ids;
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            Locale locale = Locale.ROOT;
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "File_Clean_Inters_Show_Num";
            config.clickCountKey = "File_Clean_Inters_Click_Num";
            limitKey = "File_Clean_Inters_Limit";
        } else if ("Inters_Spare".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("Spare_Inters_Info", "");
            if (info == null || info.length() == 0) {
                return config;
            }
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            config.idList = ids;
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            Locale locale = Locale.ROOT;
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "Spare_Inters_Show_Num";
            config.clickCountKey = "Spare_Inters_Click_Num";
            limitKey = "Spare_Inters_Limit";
            config.needReRequest = true;
        } else if ("Inters_Connect".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("Connect_Inters_Info", "");
            if (info == null || info.length() == 0) {
                return config;
            }
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            config.idList = ids;
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            Locale locale = Locale.ROOT;
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "Connect_Inters_Show_Num";
            config.clickCountKey = "Connect_Inters_Click_Num";
            limitKey = "Connect_Inters_Limit";
        } else if ("Inters_Sel_Into122".equals(placement)) {
            SharedPreferences preferences = PreferenceStore.preferences;
            String info = preferences.getString("Sel_Into_Inters_Info122", "");
            if (info == null || info.length() == 0) {
                return config;
            }
            JsonObject infoObject = JsonParser.parseString(info).getAsJsonObject();
            JsonArray idArray = infoObject.get("lift_ids_list").getAsJsonArray();
            ArrayList<String> ids = new ArrayList<>();
            int size = idArray.size();
            for (int i = 0; i < size; i++) {
                String id = idArray.get(i).getAsJsonObject().get("lift_id").getAsString();
                ids.add(id);
            }
            config.idList = ids;
            config.maxShowNum = infoObject.get("lift_show").getAsInt();
            config.maxClickNum = infoObject.get("lift_click").getAsInt();
            String happy = infoObject.get("lift_happy").getAsString();
            SharedPreferences referPreferences = PreferenceStore.preferences;
            boolean useIsRefer = referPreferences.getBoolean("UseIsRefer", false);
            Locale locale = Locale.ROOT;
            config.referIsShow = happy.toLowerCase(locale).equals("happyon")
                    || happy.toLowerCase(locale).equals("happyref") && useIsRefer;
            config.showCountKey = "Sel_Into_Inters_Show_Num";
            config.clickCountKey = "Sel_Into_Inters_Click_Num";
            limitKey = "Sel_Into_Inters_Limit";
        } else {
            "Inters_Sel_Out".equals(placement);
            // Any other placement, including Inters_Sel_Out, gets the default object with no limit
            // name.
            return config;
        }
        config.limitName = limitKey;
        return config;
    }

    /**
     * XORs data with key repeated cyclically, then decodes the result as UTF-8. The caller's data
     * array is overwritten in place, so applying the same key twice restores the original bytes.
     * For example, 5 data bytes with a 2-byte key use key indexes 0, 1, 0, 1, 0.
     */
    public static String xorToString(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int dataIndex = 0;
        int keyIndex = 0;
        while (dataIndex < dataLength) {
            // Wraps the key index. With an empty key it resets to 0, and key[0] then throws
            // ArrayIndexOutOfBoundsException for any non-empty data.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[dataIndex] ^= key[keyIndex];
            dataIndex++;
            keyIndex++;
        }
        // Byte sequences that are not valid UTF-8 become replacement characters rather than
        // throwing.
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Packs the data bits into words, appends Reed-Solomon check words over the Galois field
     * matching the word size, and returns exactly totalBits bits. Data bits beyond the last full
     * word are dropped by the integer division.
     */
    public static BitArray correctErrors(BitArray bits, int totalBits, int wordSize) {
        int messageWords = bits.getSize() / wordSize;
        GenericGF field;
        // Only word sizes 4, 6, 8, 10 and 12 have a field; any other size throws before any work
        // is done.
        if (wordSize == 4) {
            field = GenericGF.AZTEC_PARAM;
        } else if (wordSize == 6) {
            field = GenericGF.AZTEC_DATA_6;
        } else if (wordSize == 8) {
            field = GenericGF.AZTEC_DATA_8;
        } else if (wordSize == 10) {
            field = GenericGF.AZTEC_DATA_10;
        } else if (wordSize == 12) {
            field = GenericGF.AZTEC_DATA_12;
        } else {
            String message = "Unsupported word size ".concat(String.valueOf(wordSize));
            throw new IllegalArgumentException(message);
        }
        ReedSolomonEncoder encoder = new ReedSolomonEncoder(field);
        // For example, totalBits 100 with wordSize 6 gives 16 words; with 60 data bits there are
        // 10 data words, leaving 6 check words.
        int totalWords = totalBits / wordSize;
        int[] words = new int[totalWords];
        for (int word = 0; word < messageWords; word++) {
            int value = 0;
            for (int bit = 0; bit < wordSize; bit++) {
                // Bits are read most-significant first within each word, so the first bit of a
                // 6-bit word lands at value 32.
                value |= bits.get(word * wordSize + bit) ? 1 << wordSize - bit - 1 : 0;
            }
            words[word] = value;
        }
        // zxing fills the last (totalWords - messageWords) entries with check words computed from
        // the leading data words; the count must be positive, or zxing throws.
        encoder.encode(words, totalWords - messageWords);
        // Leading zero bits make up the remainder that whole words cannot fill: in the 100-bit
        // example, 4 zeros plus 16 × 6 = 100.
        int startPad = totalBits % wordSize;
        BitArray result = new BitArray();
        result.appendBits(0, startPad);
        for (int word = 0; word < totalWords; word++) {
            result.appendBits(words[word], wordSize);
        }
        return result;
    }

    // Splits the bits into words; a word whose upper bits are all equal gets its lowest bit
    // forced to the opposite value, and the next word starts one bit earlier.
    public static BitArray toSymbols(int wordSize, BitArray bits) {
        BitArray result = new BitArray();
        int size = bits.getSize();
        // All ones except the lowest bit; for wordSize 6 this is 0b111110 (62).
        int mask = (1 << wordSize) - 2;
        for (int start = 0; start < size; start += wordSize) {
            int word = 0;
            for (int bit = 0; bit < wordSize; bit++) {
                int index = start + bit;
                // Positions past the end of the input read as 1, so a short final word is padded
                // with ones.
                if (index >= size || bits.get(index)) {
                    word |= 1 << wordSize - 1 - bit;
                }
            }
            int stuffed = word & mask;
            // Only words whose upper bits are all ones or all zeros need stuffing; anything else
            // is copied as read.
            if (stuffed != mask) {
                if (stuffed != 0) {
                    result.appendBits(word, wordSize);
                    continue;
                }
                // Upper bits all zero: forcing the low bit to 1 gives, for example, 000000
                // becoming 000001. In the all-ones case stuffed already equals mask, so 111111 is
                // written as 111110.
                stuffed = word | 1;
            }
            result.appendBits(stuffed, wordSize);
            // Together with the loop step this advances by wordSize - 1, so the input bit
            // displaced by the stuffed bit starts the next word.
            start--;
        }
        return result;
    }

    // Returns the frame length in bytes for an MPEG audio frame header, or -1 if the header is invalid.
    public static int getFrameSize(int header) {
        // ~0x1fffff keeps the top 11 bits, and -2097152 is exactly those 11 bits set, so any
        // header without the full sync pattern is rejected.
        if ((header & ~0x1fffff) != -2097152) {
            return -1;
        }
        // Version field 1 is reserved. Field 3 uses the full SAMPLE_RATES values and the V1
        // tables, field 2 halves the rate, and field 0 quarters it.
        int version = header >>> 19 & 3;
        if (version == 1) {
            return -1;
        }
        int layer = header >>> 17 & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = header >>> 12 & 0xf;
        // Bitrate indexes 0 and 15 fall through to -1, which keeps bitrateIndex - 1 within the
        // 14-entry tables.
        if (bitrateIndex != 0 && bitrateIndex != 15) {
            int sampleRateIndex = header >>> 10 & 3;
            if (sampleRateIndex == 3) {
                return -1;
            }
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            if (version == 2) {
                sampleRate /= 2;
            } else if (version == 0) {
                sampleRate /= 4;
            }
            int padding = header >>> 9 & 1;
            if (layer == 3) {
                // Worked example: version 3, layer field 3, bitrate index 1, rate index 0 gives
                // 32000 × 12 / 44100 = 8 with integer division, plus padding 0, times 4 = 32
                // bytes.
                return ((version == 3 ? BITRATES_V1_L1[bitrateIndex - 1] : BITRATES_V2_L1[bitrateIndex - 1]) * 12 / sampleRate + padding) * 4;
            }
            int bitrate;
            if (version == 3) {
                if (layer == 2) {
                    bitrate = BITRATES_V1_L2[bitrateIndex - 1];
                } else {
                    bitrate = BITRATES_V1_L3[bitrateIndex - 1];
                }
            } else {
                bitrate = BITRATES_V2_L2_L3[bitrateIndex - 1];
            }
            int factor = 144;
            if (version == 3) {
                // Version 3 passes the bitrate, the factor 144, the sample rate and the padding
                // bit to Arith.mulDivAdd. For header 0xFFFB9064, that is 128000 (index 9 in
                // V1_L3), 144, 44100 and 0.
                return Arith.mulDivAdd(bitrate, 144, sampleRate, padding);
            }
            // For versions 0 and 2, layer field 1 uses factor 72 instead of 144, and the bitrate
            // comes from the shared V2 table.
            return Arith.mulDivAdd(layer == 1 ? 72 : factor, bitrate, sampleRate, padding);
        }
        return -1;
    }

    /**
     * Looks up AdServiceHolder.supplier on every call, so the result reflects whatever supplier is
     * installed at that moment.
     */
    @Override
    public Object get() {
        // Reads the registry so its class is initialized before the flag is read.
        List registry = ConfigRegistry.entries;
        return AdServiceHolder.supplier.get().flagValue();
    }

    /**
     * Does nothing with the event except write a debug line when the Crashlytics tag is loggable
     * at level 3, which is Log.DEBUG.
     */
    @Override
    public void logEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Draws square rings of side 2 × offset + 1 around (center, center) for offsets 0, 2, 4 and so
     * on below size, leaving the odd offsets unset; offset 0 sets only the center. It then marks
     * six cells at three of the corners at distance size. For example, center 5 with size 5 draws
     * rings at offsets 0, 2 and 4, then sets (0,0), (1,0), (0,1), (10,0), (10,1) and (10,9).
     */
    public static void fillRegion(BitMatrix grid, int center, int size) {
        for (int offset = 0; offset < size; offset += 2) {
            int low = center - offset;
            int position = low;
            while (true) {
                int high = center + offset;
                if (position > high) {
                    break;
                }
                // Each pass sets one cell on each of the four sides, so a ring's corners are set
                // more than once; this is harmless because set only turns bits on.
                grid.set(position, low);
                grid.set(position, high);
                grid.set(low, position);
                grid.set(high, position);
                position++;
            }
        }
        // The corner cells lie outside the last ring drawn, so the grid must reach from center -
        // size to center + size, or BitMatrix.set throws.
        int corner = center - size;
        grid.set(corner, corner);
        int next = corner + 1;
        grid.set(next, corner);
        grid.set(corner, next);
        int far = center + size;
        grid.set(far, corner);
        grid.set(far, next);
        grid.set(far, far - 1);
    }

    /**
     * Maps 0, 1, 2 and 3 to 1, 2, 3 and 4; every other input, negatives included, gives 0.
     */
    public static int mapCode(int code) {
        int result = code != 0 ? (code != 1 ? (code != 2 ? (code != 3 ? 0 : 4) : 3) : 2) : 1;
        return result;
    }

    /**
     * Leaves an existing directory as it is. When replaceFile is true, a plain file at the path is
     * deleted first so that mkdirs can create a directory there.
     */
    public static void ensureDirectory(File file, boolean replaceFile) {
        if (replaceFile && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        // mkdirs also creates any missing parent directories.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Returns null when either name is null or empty. Otherwise the directory under root is
     * created as a side effect, but the returned file itself is not created.
     */
    public static File resolveFile(String dirName, String fileName, File root) {
        if (!TextUtils.isEmpty(dirName) && !TextUtils.isEmpty(fileName)) {
            return new File(getOrCreateDir(root, dirName), fileName);
        }
        return null;
    }

    /**
     * Uses the same validity checks as getFrameSize, including the reserved sample-rate index, and
     * returns -1 for the same headers.
     */
    public static int getSamplesPerFrame(int header) {
        if ((header & ~0x1fffff) != -2097152) {
            return -1;
        }
        int version = header >>> 19 & 3;
        if (version == 1) {
            return -1;
        }
        int layer = header >>> 17 & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = header >>> 12 & 0xf;
        if (bitrateIndex != 0 && bitrateIndex != 15 && (header >>> 10 & 3) != 3) {
            // Layer field 2 gives 1152 and layer field 3 gives 384. Layer field 1 gives 1152 for
            // version 3 and 576 for versions 0 and 2.
            int samples = 1152;
            if (layer != 1) {
                if (layer != 2) {
                    samples = 384;
                }
            } else if (version != 3) {
                samples = 576;
            }
            return samples;
        }
        return -1;
    }

    /**
     * Returns null for a null or empty name. Because replaceFile is false, a plain file already at
     * the path is left in place and is still what gets returned.
     */
    public static File getOrCreateDir(File parent, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File directory = new File(parent, name);
        ensureDirectory(directory, false);
        return directory;
    }

    /**
     * Deletes depth-first, so each directory is emptied before its own delete. A path that does
     * not exist counts as success.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        // listFiles returns null for a plain file or an unreadable directory; the loop is then
        // skipped and only the delete below decides the result.
        File[] children = file.listFiles();
        boolean success = true;
        if (children != null) {
            for (File child : children) {
                // The recursive call comes before the check of success, so the remaining children
                // are still attempted after one fails; a null entry marks the whole result false.
                success = child != null && deleteRecursively(child) && success;
            }
        }
        // The file is deleted even when a child failed, but then the result is false; a directory
        // that is not empty makes this delete fail.
        return file.delete() && success;
    }

    /**
     * Replaces any existing contents, since FileOutputStream without append truncates the file.
     * Returns false on any IOException, including a missing parent directory.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            stream.write(bytes);
            stream.flush();
        } catch (IOException e) {
            // The finally block still runs after this return, so the stream is closed on the
            // failure path too.
            return false;
        } finally {
            // stream is still null here when the constructor threw.
            Streams.closeQuietly(stream);
        }
        return true;
    }

    /**
     * A null provider means the default provider search. Both paths throw NoSuchAlgorithmException
     * for an unknown algorithm, and the named-provider path does so when that provider lacks the
     * algorithm.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }
}
