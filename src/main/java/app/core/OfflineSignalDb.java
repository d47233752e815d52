/*
 * Holds static helpers for two SQLite tables: offline_signal_contents, which stores serialized
 * SignalProto blobs keyed by timestamp, and offline_signal_statistics, which stores named counters
 * in a value column. Callers pass the open SQLiteDatabase into every database helper, and the
 * class keeps no database state of its own. A statistic row must first be created with
 * insertStatistic, because the reset and increment helpers only run UPDATE statements and change
 * nothing when the named row is absent. The same class also dispatches method calls on script
 * objects, doubles 16-byte blocks, and defines Android styleable attribute arrays in its static
 * initializer. Its instances serve as a KeyAgreement factory, a releaser for Releasable objects
 * and a config value source.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import common.InvalidProtoException;
import common.Logger;
import common.Releasable;
import common.Releaser;
import common.SignalProto;
import common.ValueFactory;

import com.google.crypto.tink.subtle.EngineWrapper;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.KeyAgreement;

import script.AdServiceHolder;
import script.ArgumentChecks;
import script.MethodName;
import script.ScriptFunction;
import script.ScriptObject;
import script.ScriptValue;

import config.AdConfigSource;
import config.ConfigRegistry;

import interpreter.ScriptScope;

/**
 * The class implements three unrelated interfaces through the instance methods at the end of the
 * file; every other member is static, and the instances are the holders created in the static
 * block.
 */
public final class OfflineSignalDb implements EngineWrapper<KeyAgreement>, Releaser, AdConfigSource {
    /**
     * Each array below lists attribute ids, from the platform's android.R.attr and the app's own
     * R.attr. When one of them is passed to obtainStyledAttributes, an attribute's position in the
     * array is its index in the returned TypedArray, so reordering entries changes which value
     * each index reads.
     */
    public static final int[] ActionBar;
    public static final int[] ActionBarLayout;
    public static final int[] ActionMenuItemView;
    public static final int[] ActionMode;
    public static final int[] AlertDialog;
    public static final int[] AppCompatImageView;
    public static final int[] AppCompatSeekBar;
    public static final int[] AppCompatTextHelper;
    public static final int[] AppCompatTextView;
    public static final int[] AppCompatTheme;
    public static final int[] ButtonBarLayout;
    public static final int[] CheckedTextView;
    public static final int[] CompoundButton;
    public static final int[] LinearLayoutCompat;
    public static final int[] ListPopupWindow;
    public static final int[] MenuGroup;
    public static final int[] MenuItem;
    public static final int[] MenuView;
    public static final int[] PopupWindow;
    public static final int[] RecycleListView;
    public static final int[] SearchView;
    public static final int[] Spinner;
    public static final int[] TextAppearance;
    public static final int[] Toolbar;
    public static final int[] View;
    public static final int[] ViewBackgroundHelper;
    public static final int[] ViewStubCompat;
    /**
     * Two ValueFactory instances built with 0 and 1, each paired with its own OfflineSignalDb
     * holder; all four are assigned once in the static block.
     */
    public static final ValueFactory ZERO_VALUE_FACTORY;
    public static final OfflineSignalDb ZERO_VALUE_HOLDER;
    public static final ValueFactory ONE_VALUE_FACTORY;
    public static final OfflineSignalDb ONE_VALUE_HOLDER;

    /**
     * Resolves a method call on a script object in a fixed order: the object's own property first,
     * then the built-in hasOwnProperty, then an error. Because the own-property check runs first,
     * an object that defines a property named hasOwnProperty replaces the built-in for that
     * object.
     */
    public static ScriptValue callProperty(ScriptObject target, MethodName methodName, ScriptScope scope, ArrayList arguments) {
        // The property must exist and be a ScriptFunction. It receives the caller's scope and the
        // unmodified argument list, and its return value is passed straight back.
        if (target.hasProperty(methodName.name)) {
            ScriptValue property = target.getProperty(methodName.name);
            if (!(property instanceof ScriptFunction)) {
                throw new IllegalArgumentException(String.format("%s is not a function", methodName.name));
            }
            return ((ScriptFunction) property).call(scope, arguments);
        }
        // The built-in fallback takes exactly one argument. The argument is evaluated in the given
        // scope and converted to a string before the lookup, so a script expression can compute
        // the name to test.
        if ("hasOwnProperty".equals(methodName.name)) {
            ArgumentChecks.checkArgumentCount("hasOwnProperty", 1, arguments);
            // Returns the shared ScriptValue.TRUE or ScriptValue.FALSE constants rather than
            // creating new values.
            return target.hasProperty(scope.evaluate((ScriptValue) arguments.get(0)).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
        }
        // Any other name that the object lacks fails with IllegalArgumentException, as does an
        // existing property that is not a function.
        throw new IllegalArgumentException(String.format("Object has no function %s", methodName.name));
    }

    // Doubles a 16-byte block: shifts it left by one bit and reduces with 0x87 when the top bit was set.
    public static byte[] doubleBlock(byte[] block) {
        int i = 0;
        // Only exactly 16 bytes are accepted; any other length, including an empty array, throws
        // before any work is done.
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        while (i < 16) {
            // Adding the byte to itself shifts the sign-extended int left by one bit. The mask
            // with 254 keeps bits 1 to 7, so bit 0 is free to take the carry from the following
            // byte.
            result[i] = (byte) ((block[i] + block[i]) & 254);
            if (i < 15) {
                // Byte i takes the top bit of byte i+1 as its new lowest bit, which treats byte 0
                // as the most significant end. Byte 15 has no following byte, so it is skipped
                // here. Example: block[15] = 0x81 sets bit 0 of result[14] and leaves result[15] =
                // 0x02.
                result[i] = (byte) ((((block[i + 1] >> 7) & 1) << 0) | result[i]);
            }
            i++;
        }
        // For a byte, block[0] >> 7 gives -1 when the top bit is set and 0 otherwise, so the mask
        // yields 135 (0x87) or 0 without branching. Example: block[0] = 0x80 with all other bytes
        // 0 gives result[0] = 0 and result[15] = 0x87.
        result[15] = (byte) ((((block[0] >> 7) & 135) << 0) ^ result[15]);
        return result;
    }

    /**
     * Reads every stored signal, in the order the query returns the rows, and returns the parsed
     * protos in an untyped list. A row whose blob fails to parse is logged and skipped, so the
     * list can be shorter than the table, or empty.
     */
    public static ArrayList getOfflineSignals(SQLiteDatabase database) {
        ArrayList arrayList = new ArrayList();
        // Only the serialized_proto_data column is fetched; there are no selection, grouping or
        // ordering arguments, so all rows come back.
        Cursor query = database.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (query.moveToNext()) {
            byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                // The InvalidProtoException is caught inside the loop, so one unreadable row does
                // not stop the rest from being read.
                arrayList.add(SignalProto.parseFrom(blob));
            } catch (InvalidProtoException e) {
                Logger.log("Unable to deserialize proto from offline signals database:");
                Logger.log(e.getMessage());
            }
        }
        // The cursor is closed only after the loop has finished.
        query.close();
        return arrayList;
    }

    /**
     * Returns a counter's integer value, or 0 when no row exists for it. Code 2 short-circuits to
     * 0 because that code names last_successful_request_time, which holds a long and is read by
     * getLastSuccessfulRequestTime instead.
     */
    public static int getStatisticValue(SQLiteDatabase database, int statistic) {
        if (statistic == 2) {
            return 0;
        }
        Cursor queryStatistic = queryStatistic(database, statistic);
        int value = 0;
        // An empty cursor leaves value at 0. If more than one row matches the name, only the first
        // row returned is read. Example: statistic 0 queries failed_requests, and with no such row
        // the result is 0.
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            value = queryStatistic.getInt(queryStatistic.getColumnIndexOrThrow("value"));
        }
        queryStatistic.close();
        return value;
    }

    /**
     * Creates a counter row with the given name and value 0. It does not check for an existing row
     * with that name, so this is the setup step the UPDATE-based helpers depend on.
     */
    public static void insertStatistic(SQLiteDatabase database, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", str);
        contentValues.put("value", (Integer) 0);
        // The insert result is ignored, so a failed insert is not reported to the caller.
        database.insert("offline_signal_statistics", null, contentValues);
    }

    /**
     * Reads the last_successful_request_time row as a long, returning 0 when the row is missing.
     * This is the long-valued counterpart that getStatisticValue refuses to read as an int.
     */
    public static long getLastSuccessfulRequestTime(SQLiteDatabase database) {
        Cursor queryStatistic = queryStatistic(database, 2);
        long value = 0;
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            value = queryStatistic.getLong(queryStatistic.getColumnIndexOrThrow("value"));
        }
        queryStatistic.close();
        return value;
    }

    /**
     * Maps a statistic code to its row name and selects that row's value column: 0 is
     * failed_requests, 1 is total_requests, 2 is last_successful_request_time, and any other int,
     * including negatives, is completed_requests. Example: code 7 queries completed_requests. The
     * caller must close the returned cursor.
     */
    public static Cursor queryStatistic(SQLiteDatabase database, int statistic) {
        // The name is bound through the ? placeholder rather than formatted into the SQL.
        return database.query("offline_signal_statistics", new String[]{"value"}, "statistic_name = ?", new String[]{statistic != 0 ? statistic != 1 ? statistic != 2 ? "completed_requests" : "last_successful_request_time" : "total_requests" : "failed_requests"}, null, null, null);
    }

    /**
     * Sets the named counter back to 0. When no row has that name, the update affects nothing and
     * nothing is reported.
     */
    public static void resetStatistic(SQLiteDatabase database, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", (Integer) 0);
        database.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{str});
    }

    /**
     * Increments counters by one in SQL, reading no values first. With completed false, only
     * total_requests is incremented and succeeded is ignored. With completed true,
     * completed_requests is incremented, and failed_requests is incremented as well when succeeded
     * is false. Example: (false, true) raises completed_requests and failed_requests, while (true,
     * true) raises completed_requests alone.
     */
    public static void updateRequestStatistics(SQLiteDatabase database, boolean succeeded, boolean completed) {
        String format;
        if (!completed) {
            format = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", new Object[]{"total_requests"});
        } else {
            // The completed_requests increment runs before the succeeded check, so it happens on
            // both completed paths.
            database.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", new Object[]{"completed_requests"}));
            // A successful completed request returns early, so failed_requests is only touched on
            // the unsuccessful path.
            if (succeeded) {
                return;
            }
            format = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", new Object[]{"failed_requests"});
        }
        // Runs the single remaining UPDATE for whichever path was chosen. The counter names are
        // fixed constants, so the string formatting never inserts caller data into the SQL.
        database.execSQL(format);
    }

    /**
     * Stores a signal under its timestamp, which the code uses as the row key. It tries an update
     * first and inserts only when the update changed zero rows. Calling it twice with the same
     * timestamp replaces the stored bytes, and if several rows already share that timestamp, all
     * of them are overwritten.
     */
    public static void upsertSignal(SQLiteDatabase database, long timestamp, byte[] data) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(timestamp));
        contentValues.put("serialized_proto_data", data);
        // update returns the number of affected rows, and 0 means no row had this timestamp yet.
        if (database.update("offline_signal_contents", contentValues, "timestamp = ?", new String[]{String.valueOf(timestamp)}) == 0) {
            database.insert("offline_signal_contents", null, contentValues);
        }
    }

    /**
     * Provides the config value by reading the current value from the shared AdServiceHolder
     * instance.
     */
    public Object getValue() {
        List list = ConfigRegistry.entries;
        // The number is narrowed to int and boxed, so callers always receive an Integer, whatever
        // numeric type getNumber returns.
        return Integer.valueOf((int) AdServiceHolder.instance.getValue().getNumber());
    }

    static {
        // Runs once when the class is first initialized. It fills the attribute arrays in
        // declaration order and then creates the value factories and holders.
        ActionBar = new int[]{com.landetia.filemanager.android.R.attr.background, com.landetia.filemanager.android.R.attr.backgroundSplit, com.landetia.filemanager.android.R.attr.backgroundStacked, com.landetia.filemanager.android.R.attr.contentInsetEnd, com.landetia.filemanager.android.R.attr.contentInsetEndWithActions, com.landetia.filemanager.android.R.attr.contentInsetLeft, com.landetia.filemanager.android.R.attr.contentInsetRight, com.landetia.filemanager.android.R.attr.contentInsetStart, com.landetia.filemanager.android.R.attr.contentInsetStartWithNavigation, com.landetia.filemanager.android.R.attr.customNavigationLayout, com.landetia.filemanager.android.R.attr.displayOptions, com.landetia.filemanager.android.R.attr.divider, com.landetia.filemanager.android.R.attr.elevation, com.landetia.filemanager.android.R.attr.height, com.landetia.filemanager.android.R.attr.hideOnContentScroll, com.landetia.filemanager.android.R.attr.homeAsUpIndicator, com.landetia.filemanager.android.R.attr.homeLayout, com.landetia.filemanager.android.R.attr.icon, com.landetia.filemanager.android.R.attr.indeterminateProgressStyle, com.landetia.filemanager.android.R.attr.itemPadding, com.landetia.filemanager.android.R.attr.logo, com.landetia.filemanager.android.R.attr.navigationMode, com.landetia.filemanager.android.R.attr.popupTheme, com.landetia.filemanager.android.R.attr.progressBarPadding, com.landetia.filemanager.android.R.attr.progressBarStyle, com.landetia.filemanager.android.R.attr.subtitle, com.landetia.filemanager.android.R.attr.subtitleTextStyle, com.landetia.filemanager.android.R.attr.title, com.landetia.filemanager.android.R.attr.titleTextStyle};
        // Entries from android.R.attr are platform ids, and the others come from the app's own
        // R.attr. Both kinds are mixed in the order the layout parsing expects.
        ActionBarLayout = new int[]{android.R.attr.layout_gravity};
        ActionMenuItemView = new int[]{android.R.attr.minWidth};
        ActionMode = new int[]{com.landetia.filemanager.android.R.attr.background, com.landetia.filemanager.android.R.attr.backgroundSplit, com.landetia.filemanager.android.R.attr.closeItemLayout, com.landetia.filemanager.android.R.attr.height, com.landetia.filemanager.android.R.attr.subtitleTextStyle, com.landetia.filemanager.android.R.attr.titleTextStyle};
        AlertDialog = new int[]{android.R.attr.layout, com.landetia.filemanager.android.R.attr.buttonIconDimen, com.landetia.filemanager.android.R.attr.buttonPanelSideLayout, com.landetia.filemanager.android.R.attr.listItemLayout, com.landetia.filemanager.android.R.attr.listLayout, com.landetia.filemanager.android.R.attr.multiChoiceItemLayout, com.landetia.filemanager.android.R.attr.showTitle, com.landetia.filemanager.android.R.attr.singleChoiceItemLayout};
        AppCompatImageView = new int[]{android.R.attr.src, com.landetia.filemanager.android.R.attr.srcCompat, com.landetia.filemanager.android.R.attr.tint, com.landetia.filemanager.android.R.attr.tintMode};
        AppCompatSeekBar = new int[]{android.R.attr.thumb, com.landetia.filemanager.android.R.attr.tickMark, com.landetia.filemanager.android.R.attr.tickMarkTint, com.landetia.filemanager.android.R.attr.tickMarkTintMode};
        AppCompatTextHelper = new int[]{android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
        AppCompatTextView = new int[]{android.R.attr.textAppearance, com.landetia.filemanager.android.R.attr.autoSizeMaxTextSize, com.landetia.filemanager.android.R.attr.autoSizeMinTextSize, com.landetia.filemanager.android.R.attr.autoSizePresetSizes, com.landetia.filemanager.android.R.attr.autoSizeStepGranularity, com.landetia.filemanager.android.R.attr.autoSizeTextType, com.landetia.filemanager.android.R.attr.drawableBottomCompat, com.landetia.filemanager.android.R.attr.drawableEndCompat, com.landetia.filemanager.android.R.attr.drawableLeftCompat, com.landetia.filemanager.android.R.attr.drawableRightCompat, com.landetia.filemanager.android.R.attr.drawableStartCompat, com.landetia.filemanager.android.R.attr.drawableTint, com.landetia.filemanager.android.R.attr.drawableTintMode, com.landetia.filemanager.android.R.attr.drawableTopCompat, com.landetia.filemanager.android.R.attr.emojiCompatEnabled, com.landetia.filemanager.android.R.attr.firstBaselineToTopHeight, com.landetia.filemanager.android.R.attr.fontFamily, com.landetia.filemanager.android.R.attr.fontVariationSettings, com.landetia.filemanager.android.R.attr.lastBaselineToBottomHeight, com.landetia.filemanager.android.R.attr.lineHeight, com.landetia.filemanager.android.R.attr.textAllCaps, com.landetia.filemanager.android.R.attr.textLocale};
        AppCompatTheme = new int[]{android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.landetia.filemanager.android.R.attr.actionBarDivider, com.landetia.filemanager.android.R.attr.actionBarItemBackground, com.landetia.filemanager.android.R.attr.actionBarPopupTheme, com.landetia.filemanager.android.R.attr.actionBarSize, com.landetia.filemanager.android.R.attr.actionBarSplitStyle, com.landetia.filemanager.android.R.attr.actionBarStyle, com.landetia.filemanager.android.R.attr.actionBarTabBarStyle, com.landetia.filemanager.android.R.attr.actionBarTabStyle, com.landetia.filemanager.android.R.attr.actionBarTabTextStyle, com.landetia.filemanager.android.R.attr.actionBarTheme, com.landetia.filemanager.android.R.attr.actionBarWidgetTheme, com.landetia.filemanager.android.R.attr.actionButtonStyle, com.landetia.filemanager.android.R.attr.actionDropDownStyle, com.landetia.filemanager.android.R.attr.actionMenuTextAppearance, com.landetia.filemanager.android.R.attr.actionMenuTextColor, com.landetia.filemanager.android.R.attr.actionModeBackground, com.landetia.filemanager.android.R.attr.actionModeCloseButtonStyle, com.landetia.filemanager.android.R.attr.actionModeCloseContentDescription, com.landetia.filemanager.android.R.attr.actionModeCloseDrawable, com.landetia.filemanager.android.R.attr.actionModeCopyDrawable, com.landetia.filemanager.android.R.attr.actionModeCutDrawable, com.landetia.filemanager.android.R.attr.actionModeFindDrawable, com.landetia.filemanager.android.R.attr.actionModePasteDrawable, com.landetia.filemanager.android.R.attr.actionModePopupWindowStyle, com.landetia.filemanager.android.R.attr.actionModeSelectAllDrawable, com.landetia.filemanager.android.R.attr.actionModeShareDrawable, com.landetia.filemanager.android.R.attr.actionModeSplitBackground, com.landetia.filemanager.android.R.attr.actionModeStyle, com.landetia.filemanager.android.R.attr.actionModeTheme, com.landetia.filemanager.android.R.attr.actionModeWebSearchDrawable, com.landetia.filemanager.android.R.attr.actionOverflowButtonStyle, com.landetia.filemanager.android.R.attr.actionOverflowMenuStyle, com.landetia.filemanager.android.R.attr.activityChooserViewStyle, com.landetia.filemanager.android.R.attr.alertDialogButtonGroupStyle, com.landetia.filemanager.android.R.attr.alertDialogCenterButtons, com.landetia.filemanager.android.R.attr.alertDialogStyle, com.landetia.filemanager.android.R.attr.alertDialogTheme, com.landetia.filemanager.android.R.attr.autoCompleteTextViewStyle, com.landetia.filemanager.android.R.attr.borderlessButtonStyle, com.landetia.filemanager.android.R.attr.buttonBarButtonStyle, com.landetia.filemanager.android.R.attr.buttonBarNegativeButtonStyle, com.landetia.filemanager.android.R.attr.buttonBarNeutralButtonStyle, com.landetia.filemanager.android.R.attr.buttonBarPositiveButtonStyle, com.landetia.filemanager.android.R.attr.buttonBarStyle, com.landetia.filemanager.android.R.attr.buttonStyle, com.landetia.filemanager.android.R.attr.buttonStyleSmall, com.landetia.filemanager.android.R.attr.checkboxStyle, com.landetia.filemanager.android.R.attr.checkedTextViewStyle, com.landetia.filemanager.android.R.attr.colorAccent, com.landetia.filemanager.android.R.attr.colorBackgroundFloating, com.landetia.filemanager.android.R.attr.colorButtonNormal, com.landetia.filemanager.android.R.attr.colorControlActivated, com.landetia.filemanager.android.R.attr.colorControlHighlight, com.landetia.filemanager.android.R.attr.colorControlNormal, com.landetia.filemanager.android.R.attr.colorError, com.landetia.filemanager.android.R.attr.colorPrimary, com.landetia.filemanager.android.R.attr.colorPrimaryDark, com.landetia.filemanager.android.R.attr.colorSwitchThumbNormal, com.landetia.filemanager.android.R.attr.controlBackground, com.landetia.filemanager.android.R.attr.dialogCornerRadius, com.landetia.filemanager.android.R.attr.dialogPreferredPadding, com.landetia.filemanager.android.R.attr.dialogTheme, com.landetia.filemanager.android.R.attr.dividerHorizontal, com.landetia.filemanager.android.R.attr.dividerVertical, com.landetia.filemanager.android.R.attr.dropDownListViewStyle, com.landetia.filemanager.android.R.attr.dropdownListPreferredItemHeight, com.landetia.filemanager.android.R.attr.editTextBackground, com.landetia.filemanager.android.R.attr.editTextColor, com.landetia.filemanager.android.R.attr.editTextStyle, com.landetia.filemanager.android.R.attr.homeAsUpIndicator, com.landetia.filemanager.android.R.attr.imageButtonStyle, com.landetia.filemanager.android.R.attr.listChoiceBackgroundIndicator, com.landetia.filemanager.android.R.attr.listChoiceIndicatorMultipleAnimated, com.landetia.filemanager.android.R.attr.listChoiceIndicatorSingleAnimated, com.landetia.filemanager.android.R.attr.listDividerAlertDialog, com.landetia.filemanager.android.R.attr.listMenuViewStyle, com.landetia.filemanager.android.R.attr.listPopupWindowStyle, com.landetia.filemanager.android.R.attr.listPreferredItemHeight, com.landetia.filemanager.android.R.attr.listPreferredItemHeightLarge, com.landetia.filemanager.android.R.attr.listPreferredItemHeightSmall, com.landetia.filemanager.android.R.attr.listPreferredItemPaddingEnd, com.landetia.filemanager.android.R.attr.listPreferredItemPaddingLeft, com.landetia.filemanager.android.R.attr.listPreferredItemPaddingRight, com.landetia.filemanager.android.R.attr.listPreferredItemPaddingStart, com.landetia.filemanager.android.R.attr.panelBackground, com.landetia.filemanager.android.R.attr.panelMenuListTheme, com.landetia.filemanager.android.R.attr.panelMenuListWidth, com.landetia.filemanager.android.R.attr.popupMenuStyle, com.landetia.filemanager.android.R.attr.popupWindowStyle, com.landetia.filemanager.android.R.attr.radioButtonStyle, com.landetia.filemanager.android.R.attr.ratingBarStyle, com.landetia.filemanager.android.R.attr.ratingBarStyleIndicator, com.landetia.filemanager.android.R.attr.ratingBarStyleSmall, com.landetia.filemanager.android.R.attr.searchViewStyle, com.landetia.filemanager.android.R.attr.seekBarStyle, com.landetia.filemanager.android.R.attr.selectableItemBackground, com.landetia.filemanager.android.R.attr.selectableItemBackgroundBorderless, com.landetia.filemanager.android.R.attr.spinnerDropDownItemStyle, com.landetia.filemanager.android.R.attr.spinnerStyle, com.landetia.filemanager.android.R.attr.switchStyle, com.landetia.filemanager.android.R.attr.textAppearanceLargePopupMenu, com.landetia.filemanager.android.R.attr.textAppearanceListItem, com.landetia.filemanager.android.R.attr.textAppearanceListItemSecondary, com.landetia.filemanager.android.R.attr.textAppearanceListItemSmall, com.landetia.filemanager.android.R.attr.textAppearancePopupMenuHeader, com.landetia.filemanager.android.R.attr.textAppearanceSearchResultSubtitle, com.landetia.filemanager.android.R.attr.textAppearanceSearchResultTitle, com.landetia.filemanager.android.R.attr.textAppearanceSmallPopupMenu, com.landetia.filemanager.android.R.attr.textColorAlertDialogListItem, com.landetia.filemanager.android.R.attr.textColorSearchUrl, com.landetia.filemanager.android.R.attr.toolbarNavigationButtonStyle, com.landetia.filemanager.android.R.attr.toolbarStyle, com.landetia.filemanager.android.R.attr.tooltipForegroundColor, com.landetia.filemanager.android.R.attr.tooltipFrameBackground, com.landetia.filemanager.android.R.attr.viewInflaterClass, com.landetia.filemanager.android.R.attr.windowActionBar, com.landetia.filemanager.android.R.attr.windowActionBarOverlay, com.landetia.filemanager.android.R.attr.windowActionModeOverlay, com.landetia.filemanager.android.R.attr.windowFixedHeightMajor, com.landetia.filemanager.android.R.attr.windowFixedHeightMinor, com.landetia.filemanager.android.R.attr.windowFixedWidthMajor, com.landetia.filemanager.android.R.attr.windowFixedWidthMinor, com.landetia.filemanager.android.R.attr.windowMinWidthMajor, com.landetia.filemanager.android.R.attr.windowMinWidthMinor, com.landetia.filemanager.android.R.attr.windowNoTitle};
        ButtonBarLayout = new int[]{com.landetia.filemanager.android.R.attr.allowStacking};
        CheckedTextView = new int[]{android.R.attr.checkMark, com.landetia.filemanager.android.R.attr.checkMarkCompat, com.landetia.filemanager.android.R.attr.checkMarkTint, com.landetia.filemanager.android.R.attr.checkMarkTintMode};
        CompoundButton = new int[]{android.R.attr.button, com.landetia.filemanager.android.R.attr.buttonCompat, com.landetia.filemanager.android.R.attr.buttonTint, com.landetia.filemanager.android.R.attr.buttonTintMode};
        LinearLayoutCompat = new int[]{android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.landetia.filemanager.android.R.attr.divider, com.landetia.filemanager.android.R.attr.dividerPadding, com.landetia.filemanager.android.R.attr.measureWithLargestChild, com.landetia.filemanager.android.R.attr.showDividers};
        ListPopupWindow = new int[]{android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
        MenuGroup = new int[]{android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
        MenuItem = new int[]{android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.landetia.filemanager.android.R.attr.actionLayout, com.landetia.filemanager.android.R.attr.actionProviderClass, com.landetia.filemanager.android.R.attr.actionViewClass, com.landetia.filemanager.android.R.attr.alphabeticModifiers, com.landetia.filemanager.android.R.attr.contentDescription, com.landetia.filemanager.android.R.attr.iconTint, com.landetia.filemanager.android.R.attr.iconTintMode, com.landetia.filemanager.android.R.attr.numericModifiers, com.landetia.filemanager.android.R.attr.showAsAction, com.landetia.filemanager.android.R.attr.tooltipText};
        MenuView = new int[]{android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.landetia.filemanager.android.R.attr.preserveIconSpacing, com.landetia.filemanager.android.R.attr.subMenuArrow};
        PopupWindow = new int[]{android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.landetia.filemanager.android.R.attr.overlapAnchor};
        RecycleListView = new int[]{com.landetia.filemanager.android.R.attr.paddingBottomNoButtons, com.landetia.filemanager.android.R.attr.paddingTopNoTitle};
        SearchView = new int[]{android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, com.landetia.filemanager.android.R.attr.animateMenuItems, com.landetia.filemanager.android.R.attr.animateNavigationIcon, com.landetia.filemanager.android.R.attr.autoShowKeyboard, com.landetia.filemanager.android.R.attr.closeIcon, com.landetia.filemanager.android.R.attr.commitIcon, com.landetia.filemanager.android.R.attr.defaultQueryHint, com.landetia.filemanager.android.R.attr.goIcon, com.landetia.filemanager.android.R.attr.headerLayout, com.landetia.filemanager.android.R.attr.hideNavigationIcon, com.landetia.filemanager.android.R.attr.iconifiedByDefault, com.landetia.filemanager.android.R.attr.layout, com.landetia.filemanager.android.R.attr.queryBackground, com.landetia.filemanager.android.R.attr.queryHint, com.landetia.filemanager.android.R.attr.searchHintIcon, com.landetia.filemanager.android.R.attr.searchIcon, com.landetia.filemanager.android.R.attr.searchPrefixText, com.landetia.filemanager.android.R.attr.submitBackground, com.landetia.filemanager.android.R.attr.suggestionRowLayout, com.landetia.filemanager.android.R.attr.useDrawerArrowDrawable, com.landetia.filemanager.android.R.attr.voiceIcon};
        Spinner = new int[]{android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.landetia.filemanager.android.R.attr.popupTheme};
        TextAppearance = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.landetia.filemanager.android.R.attr.fontFamily, com.landetia.filemanager.android.R.attr.fontVariationSettings, com.landetia.filemanager.android.R.attr.textAllCaps, com.landetia.filemanager.android.R.attr.textLocale};
        Toolbar = new int[]{android.R.attr.gravity, android.R.attr.minHeight, com.landetia.filemanager.android.R.attr.buttonGravity, com.landetia.filemanager.android.R.attr.collapseContentDescription, com.landetia.filemanager.android.R.attr.collapseIcon, com.landetia.filemanager.android.R.attr.contentInsetEnd, com.landetia.filemanager.android.R.attr.contentInsetEndWithActions, com.landetia.filemanager.android.R.attr.contentInsetLeft, com.landetia.filemanager.android.R.attr.contentInsetRight, com.landetia.filemanager.android.R.attr.contentInsetStart, com.landetia.filemanager.android.R.attr.contentInsetStartWithNavigation, com.landetia.filemanager.android.R.attr.logo, com.landetia.filemanager.android.R.attr.logoDescription, com.landetia.filemanager.android.R.attr.maxButtonHeight, com.landetia.filemanager.android.R.attr.menu, com.landetia.filemanager.android.R.attr.navigationContentDescription, com.landetia.filemanager.android.R.attr.navigationIcon, com.landetia.filemanager.android.R.attr.popupTheme, com.landetia.filemanager.android.R.attr.subtitle, com.landetia.filemanager.android.R.attr.subtitleTextAppearance, com.landetia.filemanager.android.R.attr.subtitleTextColor, com.landetia.filemanager.android.R.attr.title, com.landetia.filemanager.android.R.attr.titleMargin, com.landetia.filemanager.android.R.attr.titleMarginBottom, com.landetia.filemanager.android.R.attr.titleMarginEnd, com.landetia.filemanager.android.R.attr.titleMarginStart, com.landetia.filemanager.android.R.attr.titleMarginTop, com.landetia.filemanager.android.R.attr.titleMargins, com.landetia.filemanager.android.R.attr.titleTextAppearance, com.landetia.filemanager.android.R.attr.titleTextColor};
        View = new int[]{android.R.attr.theme, android.R.attr.focusable, com.landetia.filemanager.android.R.attr.paddingEnd, com.landetia.filemanager.android.R.attr.paddingStart, com.landetia.filemanager.android.R.attr.theme};
        ViewBackgroundHelper = new int[]{android.R.attr.background, com.landetia.filemanager.android.R.attr.backgroundTint, com.landetia.filemanager.android.R.attr.backgroundTintMode};
        ViewStubCompat = new int[]{android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
        // Each factory is created before its matching holder, with ZERO first and ONE second, and
        // both holders use the no-argument constructor.
        ZERO_VALUE_FACTORY = new ValueFactory(0);
        ZERO_VALUE_HOLDER = new OfflineSignalDb();
        ONE_VALUE_FACTORY = new ValueFactory(1);
        ONE_VALUE_HOLDER = new OfflineSignalDb();
    }

    /**
     * Creates a KeyAgreement for the named algorithm. A null provider means the platform's default
     * provider lookup is used; otherwise the lookup is limited to the given provider. An unknown
     * algorithm raises NoSuchAlgorithmException to the caller.
     */
    @Override
    public KeyAgreement getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyAgreement.getInstance(str);
        }
        return KeyAgreement.getInstance(str, provider);
    }

    /**
     * Passes the release call on to the object itself. Callers must pass a Releasable, since any
     * other object makes the cast throw ClassCastException.
     */
    @Override
    public void release(Object obj) {
        ((Releasable) obj).release();
    }
}
