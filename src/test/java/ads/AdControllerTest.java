/*
 * Robolectric tests that drive AdController end to end. Each test writes placement JSON into
 * preferences with place, then preloads or shows interstitials and loads natives. It then checks
 * the show and click counters, the limit flags, the Reset_All_Flag deadline and the managers'
 * static caches. Every NativeAdView the controller binds is collected in bound. Failed loads are
 * counted as log lines under the tag "Ads". setUp empties the static caches and raises both total
 * caps, so only the caps a test sets itself can block a slot.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import prefs.PreferenceStore;

/** Job J14 through AdController, with placements stored in preferences as the remote config stores them. */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private Activity activity;
    private final List<NativeAdView> bound = new ArrayList<>();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The caches and pending-load maps are static, so entries left by an earlier test would
        // change hasInters results and bound counts here.
        InterstitialManager.interstitialCache.clear();
        InterstitialManager.pendingLoads.clear();
        NativeManager.nativeCache.clear();
        NativeManager.loadingAds.clear();
        // Log counts are asserted exactly, so the shadow log must start empty.
        ShadowLog.clear();
        // This is the same SharedPreferences that AdController writes, read directly to check
        // counters and flags.
        prefs = PreferenceStore.preferences;
        // Caps of 100 are far above what any test reaches, unless a test lowers them.
        PreferenceStore.Analytics.putInt("Total_Max_Show", 100);
        PreferenceStore.Analytics.putInt("Total_Max_Click", 100);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Writes one placement under infoKey, keeping the ids in order. For place("K", 5, 3, "a", "b")
     * it stores
     * {"lift_ids_list":[{"lift_id":"a"},{"lift_id":"b"}],"lift_show":5,"lift_click":3,"lift_happy":"happyon"}.
     */
    private static void place(String infoKey, int show, int click, String... ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids) {
            // The comma goes only before ids after the first; an empty id still yields an entry
            // with an empty lift_id.
            list.append(list.length() == 0 ? "" : ",").append("{\"lift_id\":\"").append(id).append("\"}");
        }
        PreferenceStore.Analytics.putString(infoKey, "{\"lift_ids_list\":[" + list + "],\"lift_show\":" + show
                + ",\"lift_click\":" + click + ",\"lift_happy\":\"happyon\"}");
    }

    /**
     * The dismiss flag sits in a one-element array because the lambda can capture only an
     * effectively final local.
     */
    private boolean[] showLoading() {
        boolean[] dismissed = {false};
        boolean shown = AdController.showIntersByName(activity, "Inters_Loading", () -> dismissed[0] = true);
        // Here the dismiss listener runs inside the show call, so a true result must arrive with
        // the flag already set, and a false one without it.
        assertEquals(shown, dismissed[0]);
        return dismissed;
    }

    /**
     * The last argument runs after a click and asks for a replacement with showNative, which later
     * tests see as a Native_Home ad left in the cache.
     */
    private void loadHome() {
        AdController.loadNative(activity, "Native_Home", bound::add,
                () -> AdController.showNative(activity, "Native_Home"));
    }

    /**
     * The tests compare this headline with the unit id the ad was loaded from.
     */
    private static String headline(NativeAdView view) {
        return ((TextView) view.findViewById(R.id.headline)).getText().toString();
    }

    @Test
    public void interstitialLoadsShowsAndRunsItsDismissListener() {
        place("Loading_Inters_Info", 5, 3, "unit-a");
        AdController.preloadInters(activity, "Inters_Loading");
        assertTrue(AdController.canShowIntersByName("Inters_Loading"));

        assertTrue(showLoading()[0]);
        assertEquals(1, prefs.getInt("Loading_Inters_Show_Num", 0));
        assertEquals(1, prefs.getInt("Total_Show_Number", 0));
        assertFalse(InterstitialManager.hasInters("Inters_Loading"));
        assertTrue(LifeApplication.showLoadingOnStart);
    }

    @Test
    public void showCapsSetTheLimitFlagsAndBlockTheSlot() {
        place("Loading_Inters_Info", 2, 3, "unit-a");
        for (int i = 0; i < 2; i++) {
            AdController.preloadInters(activity, "Inters_Loading");
            assertTrue(showLoading()[0]);
        }
        assertTrue(prefs.getBoolean("Loading_Inters_Limit", false));
        AdController.preloadInters(activity, "Inters_Loading");
        assertFalse(InterstitialManager.hasInters("Inters_Loading"));

        // the total cap blocks every slot
        PreferenceStore.Analytics.putInt("Total_Max_Show", 3);
        // Two shows are already counted, so a Total_Max_Show of 3 lets exactly one Analyze show
        // through. That show sets Total_Max_Limit and blocks the Analyze preload that follows.
        place("Analyze_Inters_Info", 5, 3, "unit-b");
        AdController.preloadInters(activity, "Inters_Analyze");
        assertTrue(AdController.showIntersByName(activity, "Inters_Analyze", () -> { }));
        assertTrue(prefs.getBoolean("Total_Max_Limit", false));
        AdController.preloadInters(activity, "Inters_Analyze");
        assertFalse(InterstitialManager.hasInters("Inters_Analyze"));
    }

    @Test
    public void theScanNativeCapSetsItsOwnLimit() {
        place("Scan_Natives_Info", 1, 3, "scan-unit");
        AdController.loadNative(activity, "Native_Scan", bound::add, null);
        assertTrue(prefs.getBoolean("Scan_Natives_Limit", false));
        assertFalse(prefs.getBoolean("Spare_Natives_Limit", false));
    }

    @Test
    public void clickCapsSetTheLimitFlagsAndBlockTheSlot() {
        place("Home_Natives_Info", 10, 1, "home-unit");
        loadHome();
        bound.get(0).findViewById(R.id.call_action_small).performClick();
        assertEquals(1, prefs.getInt("Home_Natives_Click_Num", 0));
        assertTrue(prefs.getBoolean("Home_Natives_Limit", false));
        loadHome();
        assertEquals(1, bound.size());

        // One click is already counted, so one tap on the Manager view's headline, which also
        // counts as a click, reaches the total of 2 and blocks the next Manager load.
        PreferenceStore.Analytics.putInt("Total_Max_Click", 2);
        place("Manager_Natives_Info", 10, 5, "manager-unit");
        AdController.loadNative(activity, "Native_Manager", bound::add, null);
        bound.get(1).findViewById(R.id.headline).performClick();
        assertTrue(prefs.getBoolean("Total_Max_Limit", false));
        AdController.loadNative(activity, "Native_Manager", bound::add, null);
        assertEquals(2, bound.size());
    }

    @Test
    public void theDailyResetClearsCountsAndLimitsOnlyAfterTheDeadline() {
        place("Loading_Inters_Info", 2, 3, "unit-a");
        PreferenceStore.Analytics.putBoolean("Loading_Inters_Limit", true);
        PreferenceStore.Analytics.putBoolean("Total_Max_Limit", true);
        PreferenceStore.Analytics.putInt("Scan_Natives_Show_Num", 4);
        AdController.preloadInters(activity, "Inters_Loading");
        long deadline = prefs.getLong("Reset_All_Flag", 0L);
        assertTrue(deadline > System.currentTimeMillis());
        assertFalse(InterstitialManager.hasInters("Inters_Loading"));

        // Moving the deadline 1 ms into the past makes the next preload run the reset.
        PreferenceStore.editor.putLong("Reset_All_Flag", System.currentTimeMillis() - 1).commit();
        AdController.preloadInters(activity, "Inters_Loading");
        // The defaults true and -1 let these checks pass only if the reset writes false and 0, not
        // if it just removes the keys.
        assertFalse(prefs.getBoolean("Loading_Inters_Limit", true));
        assertFalse(prefs.getBoolean("Total_Max_Limit", true));
        assertEquals(0, prefs.getInt("Scan_Natives_Show_Num", -1));
        assertTrue(InterstitialManager.hasInters("Inters_Loading"));
    }

    @Test
    public void expiredAdsAreDroppedAndNotShown() {
        place("Loading_Inters_Info", 5, 3, "unit-a");
        AdController.preloadInters(activity, "Inters_Loading");
        InterstitialManager.getInters("Inters_Loading").createTime -= 3000001L;
        assertFalse(showLoading()[0]);
        assertFalse(InterstitialManager.hasInters("Inters_Loading"));

        // The aged native is not shown: exactly one view is bound and the cache ends empty.
        place("Home_Natives_Info", 10, 3, "home-unit");
        AdController.showNative(activity, "Native_Home");
        NativeManager.nativeCache.get("Native_Home").createTime -= 3000001L;
        loadHome();
        assertEquals(1, bound.size());
        assertTrue(NativeManager.nativeCache.isEmpty());
    }

    @Test
    public void aBlankIdFailsOverToTheNextAndAFullFailureIsRetriedOnce() {
        place("Loading_Inters_Info", 5, 3, "", "unit-b");
        AdController.preloadInters(activity, "Inters_Loading");
        assertEquals(1, InterstitialManager.getInters("Inters_Loading").idIndex);
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());

        ShadowLog.clear();
        InterstitialManager.interstitialCache.clear();
        // Both ids fail and the round is retried once: 2 rounds of 2 failures give 4 log lines,
        // and no pending load is left.
        place("Loading_Inters_Info", 5, 3, "", " ");
        AdController.preloadInters(activity, "Inters_Loading");
        assertEquals(4, ShadowLog.getLogsForTag("Ads").size());
        assertFalse(InterstitialManager.pendingLoads.containsKey("Inters_Loading"));

        ShadowLog.clear();
        place("Home_Natives_Info", 10, 3, " ", "");
        loadHome();
        assertEquals(4, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(bound.isEmpty());
    }

    @Test
    public void theSparesStandInForAnEmptySlot() {
        place("Spare_Inters_Info", 5, 3, "spare-unit");
        place("Out_Inters_Info122", 5, 3, "out-unit");
        AdController.preloadInters(activity, "Inters_Spare");
        boolean[] dismissed = {false};
        assertTrue(AdController.showIntersByName(activity, "Inters_Out122", () -> dismissed[0] = true));
        assertTrue(dismissed[0]);
        assertEquals(1, prefs.getInt("Spare_Inters_Show_Num", 0));
        assertTrue(InterstitialManager.hasInters("Inters_Spare"));

        // The spare's cached ad is bound for Native_Home, the freshly loaded home ad goes to the
        // cache, and a Native_Spare entry remains.
        place("Spare_Natives_Info", 10, 3, "spare-native");
        place("Home_Natives_Info", 10, 3, "home-unit");
        AdController.showNative(activity, "Native_Spare");
        loadHome();
        assertEquals("spare-native", headline(bound.get(0)));
        assertEquals("home-unit", NativeManager.nativeCache.get("Native_Home").nativeAd.getHeadline());
        assertTrue(NativeManager.nativeCache.containsKey("Native_Spare"));
    }

    @Test
    public void aNativeAdIsRenderedIntoItsBindingAndAClickAsksForANewOne() {
        place("Home_Natives_Info", 10, 3, "home-unit");
        loadHome();
        assertEquals(1, bound.size());
        assertEquals("home-unit", headline(bound.get(0)));
        assertEquals(1, prefs.getInt("Home_Natives_Show_Num", 0));
        assertNull(NativeManager.nativeCache.get("Native_Home"));

        bound.get(0).findViewById(R.id.call_action_small).performClick();
        assertEquals(1, prefs.getInt("Home_Natives_Click_Num", 0));
        assertTrue(NativeManager.nativeCache.containsKey("Native_Home"));
    }
}
