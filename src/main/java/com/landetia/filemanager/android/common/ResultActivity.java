/*
 * Shows a result screen for the type held in LifeApplication.screenType, with system or battery
 * details from LifeApplication and a list of the other result types to open next. initViews
 * inflates and binds the layout; initData then reads the type, starts a CompleteTimer that shares
 * the completeInters Ref with the main-thread handler, loads the Native_Complete ad and wires the
 * back button and list clicks. Back presses and granted storage permissions show an interstitial
 * whose dismiss listener starts the next activity, with a direct start when no ad is shown, while
 * list clicks launch a coroutine holding its own dismiss listener. Back presses and list clicks
 * share BaseActivity's lastBackPressTime, so one debounce window covers both.
 */
package com.landetia.filemanager.android.common;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.file.FileScanActivity;
import com.landetia.filemanager.android.main.MainActivity;
import com.landetia.filemanager.android.service.LiftForegroundService;

import ads.AdController;

import base.BaseActivity;

import app.data.BatteryInfoData;
import app.audio.AdManager;
import app.data.DismissListener;
import app.data.IntersData;
import app.data.NewsData;
import app.data.ResultData;
import app.data.SystemInfoData;

import databinding.ActivityResultBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import sync.StoragePermissions;

import receiver.ServiceHelper;

import result.ui.ResultBackClickListener;
import result.ui.ResultCompleteListener;
import result.ui.NativeAdBindingCallback;
import result.ui.ResultAdapter;
import result.ui.CompleteTimer;

import java.util.ArrayList;
import java.util.List;

public final class ResultActivity extends BaseActivity {

    public static final int INITIAL_INDEX = 0;
    /**
     * Set by initViews before setContentView; initData and onDestroy dereference it, so both
     * depend on initViews having reached its return rather than its throw.
     */
    public ActivityResultBinding binding;
    /**
     * Raw list of ResultData: the seven entries built in initData minus the one matching
     * resultType. The adapter receives this same list object.
     */
    public ArrayList resultItemList;

    /**
     * When true, the next onResume loads the Native_Complete ad again and then clears the flag, so
     * one pending request leads to one extra load.
     */
    public boolean nativePending;
    /**
     * True from onPause until the following onResume.
     */
    public boolean paused;
    /**
     * Holds 8 only until initData copies LifeApplication.screenType into it; values 8 to 14 match
     * the ResultData types of the list entries.
     */
    public int resultType = 8;

    /**
     * The result screen is where cleaning and analysis end (CompleteActivity under another name):
     * the interstitial the previous screen waited for, which CompleteTimer checks when it finishes.
     */
    public final Ref.ObjectRef<IntersData> completeInters = new Ref.ObjectRef<>();

    /** CompleteTimer's answer: 2 shows that interstitial, 3 the spare, 1 none. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any message other than what 1 shows the interstitial named in completeInters, so
            // completeInters.element must already be assigned; initData assigns it before starting
            // the timer.
            if (msg.what != 1) {
                AdController.showIntersByName(ResultActivity.this, completeInters.element.name, null);
            }
        }
    };


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1006) {
            // From API 30 only all-files access counts; below that both READ and WRITE external
            // storage must be granted, 0 being PackageManager.PERMISSION_GRANTED. For example, on
            // API 29 with read granted and write denied this is false and the toast is shown.
            boolean hasPermission = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) && (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0);

            if (hasPermission) {
                // Runs when the interstitial is dismissed: opens FileScanActivity and finishes
                // this screen so it leaves the back stack.
                DismissListener dismissListener = new DismissListener() {
                    @Override
                    public void dismiss() {
                        Intent intent = new Intent(ResultActivity.this, FileScanActivity.class);
                        ResultActivity.this.startActivity(intent);
                        ResultActivity.this.finish();
                    }
                };

                // Shows the interstitial; opens the file scan directly when no ad was shown
                @DebugMetadata(c = "com.landetia.filemanager.android.common.ResultActivity$onActivityResult$1", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
                final class ActivityResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
                    ActivityResultTask(Continuation completion) {
                        // Arity 2 matches Function2's scope and continuation arguments; completion
                        // is null here because the coroutine builder supplies the real one through
                        // create.
                        super(2, completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // Rethrows if the coroutine was resumed with a failure; the body never
                        // suspends, so the value itself is not used.
                        ResultKt.throwOnFailure(result);
                        // A false return from showIntersByName leads straight to the file scan
                        // here; on true, navigation is left to the dismiss listener.
                        if (!AdController.showIntersByName(ResultActivity.this, "Inters_Into122", dismissListener)) {
                            Intent intent = new Intent(ResultActivity.this, FileScanActivity.class);
                            ResultActivity.this.startActivity(intent);
                            ResultActivity.this.finish();
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        // Builds a fresh instance bound to the given continuation for each start
                        // of the coroutine.
                        return (Continuation<Unit>) (Continuation) new ActivityResultTask((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        // Called by the coroutine builder: creates the bound copy and runs its
                        // body once with Unit.
                        return ((ActivityResultTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                // launchWhenCreated holds the body until the lifecycle is at least CREATED and
                // cancels it if the activity is destroyed first.
                LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ActivityResultTask(null));
            } else {
                // Without access the user stays on this screen and only sees the need_permit
                // message.
                String message = getString(R.string.need_permit);
                Toast.makeText(ResultActivity.this, message, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public final void onBackPressed() {
        // A press counts only if more than backPressInterval ms passed since the last accepted
        // press or list click: with the last accepted at t, a press at exactly t plus the interval
        // is ignored and one a millisecond later goes through. super.onBackPressed is never
        // called, so back leaves only through the MainActivity navigation below.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > backPressInterval) {
            lastBackPressTime = currentTime;
            // Dismissal of the Inters_Out122 ad returns to MainActivity and finishes this screen.
            DismissListener dismissListener = new DismissListener() {
                @Override
                public void dismiss() {
                    Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            };

            // Shows the interstitial; returns to the main screen directly when no ad was shown
            @DebugMetadata(c = "com.landetia.filemanager.android.common.ResultActivity$onBackPressed$1", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
            final class BackPressTask extends SuspendLambda implements Function2<Object, Object, Object> {
                // Same arity and null completion as the other tasks in this class; the builder
                // binds the real continuation through create.
                BackPressTask(Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    // Fallback when showIntersByName returns false, so back still reaches
                    // MainActivity without an ad.
                    if (!AdController.showIntersByName(ResultActivity.this, "Inters_Out122", dismissListener)) {
                        Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                        ResultActivity.this.startActivity(intent);
                        ResultActivity.this.finish();
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new BackPressTask((Continuation) completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    return ((BackPressTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // One task per accepted press; the debounce above keeps rapid presses from launching
            // several.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new BackPressTask(null));
        }
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int grantResults[]) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1006) {
            // Same rule as in onActivityResult: all-files access from API 30, otherwise both
            // storage permissions granted.
            boolean hasPermission = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) && (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0);

            if (hasPermission) {
                DismissListener dismissListener = new DismissListener() {
                    @Override
                    public void dismiss() {
                        Intent intent = new Intent(ResultActivity.this, FileScanActivity.class);
                        ResultActivity.this.startActivity(intent);
                        ResultActivity.this.finish();
                    }
                };

                // Shows the interstitial; opens the file scan directly when no ad was shown
                @DebugMetadata(c = "com.landetia.filemanager.android.common.ResultActivity$onRequestPermissionsResult$1", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
                final class PermissionResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
                    PermissionResultTask(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        // Same Inters_Into122 ad and direct file-scan fallback as the
                        // onActivityResult path.
                        if (!AdController.showIntersByName(ResultActivity.this, "Inters_Into122", dismissListener)) {
                            Intent intent = new Intent(ResultActivity.this, FileScanActivity.class);
                            ResultActivity.this.startActivity(intent);
                            ResultActivity.this.finish();
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new PermissionResultTask((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((PermissionResultTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                // Deferred until the lifecycle is at least CREATED, like the other tasks here.
                LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new PermissionResultTask(null));
            } else {
                // A refusal keeps the user on this screen with the need_permit toast.
                String message = getString(R.string.need_permit);
                Toast.makeText(ResultActivity.this, message, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared before the native check, so paused is false while the reload below runs.
        paused = false;
        // Reloads the native ad once per pending request; clearing the flag after the call means a
        // later resume without a new request loads nothing.
        if (nativePending) {
            // The same loaded and failed callbacks as initData, so a reload is handled like the
            // first load.
            NativeAdBindingCallback onLoaded = new NativeAdBindingCallback(this);
            ResultCompleteListener onFailed = new ResultCompleteListener(this);

            AdController.loadNative(this, "Native_Complete", onLoaded, onFailed);
            nativePending = false;
        }
    }

    @Override
    public final void initViews() {
        // Inflated with no parent, so the root's layout params come from setContentView below.
        View inflated = getLayoutInflater().inflate(R.layout.activity_result, null,false);
        // id always names the view about to be looked up, so when any lookup returns null the
        // exception below reports that view.
        int id = R.id.native_frame;
        FrameLayout nativeFrame = (FrameLayout) inflated.findViewById(R.id.native_frame);
        if (nativeFrame != null) {
            id = R.id.result_back;
            AppCompatImageView backButton = (AppCompatImageView) inflated.findViewById(R.id.result_back);
            if (backButton != null) {
                id = R.id.result_icon;
                AppCompatImageView resultIcon = (AppCompatImageView) inflated.findViewById(R.id.result_icon);
                if (resultIcon != null) {
                    id = R.id.result_layout_battery;
                    LinearLayoutCompat batteryLayout = (LinearLayoutCompat) inflated.findViewById(R.id.result_layout_battery);
                    if (batteryLayout != null) {
                        id = R.id.result_layout_sys;
                        LinearLayoutCompat systemLayout = (LinearLayoutCompat) inflated.findViewById(R.id.result_layout_sys);
                        if (systemLayout != null) {
                            id = R.id.result_recycler;
                            RecyclerView resultRecycler = (RecyclerView) inflated.findViewById(R.id.result_recycler);
                            if (resultRecycler != null) {
                                id = R.id.result_text;
                                AppCompatTextView resultText = (AppCompatTextView) inflated.findViewById(R.id.result_text);
                                if (resultText != null) {
                                    id = R.id.result_text_brand;
                                    TextView resultTextBrand = (TextView) inflated.findViewById(R.id.result_text_brand);
                                    if (resultTextBrand != null) {
                                        id = R.id.result_text_cap;
                                        TextView resultTextCap = (TextView) inflated.findViewById(R.id.result_text_cap);
                                        if (resultTextCap != null) {
                                            id = R.id.result_text_health;
                                            TextView resultTextHealth = (TextView) inflated.findViewById(R.id.result_text_health);
                                            if (resultTextHealth != null) {
                                                id = R.id.result_text_level;
                                                TextView resultTextLevel = (TextView) inflated.findViewById(R.id.result_text_level);
                                                if (resultTextLevel != null) {
                                                    id = R.id.result_text_memory;
                                                    TextView resultTextMemory = (TextView) inflated.findViewById(R.id.result_text_memory);
                                                    if (resultTextMemory != null) {
                                                        id = R.id.result_text_model;
                                                        TextView resultTextModel = (TextView) inflated.findViewById(R.id.result_text_model);
                                                        if (resultTextModel != null) {
                                                            id = R.id.result_text_resolution;
                                                            TextView resultTextResolution = (TextView) inflated.findViewById(R.id.result_text_resolution);
                                                            if (resultTextResolution != null) {
                                                                id = R.id.result_text_screen;
                                                                TextView resultTextScreen = (TextView) inflated.findViewById(R.id.result_text_screen);
                                                                if (resultTextScreen != null) {
                                                                    id = R.id.result_text_status;
                                                                    TextView resultTextStatus = (TextView) inflated.findViewById(R.id.result_text_status);
                                                                    if (resultTextStatus != null) {
                                                                        id = R.id.result_text_storage;
                                                                        TextView resultTextStorage = (TextView) inflated.findViewById(R.id.result_text_storage);
                                                                        if (resultTextStorage != null) {
                                                                            id = R.id.result_text_temp;
                                                                            TextView resultTextTemp = (TextView) inflated.findViewById(R.id.result_text_temp);
                                                                            if (resultTextTemp != null) {
                                                                                id = R.id.result_text_type;
                                                                                TextView resultTextType = (TextView) inflated.findViewById(R.id.result_text_type);
                                                                                if (resultTextType != null) {
                                                                                    id = R.id.result_text_version;
                                                                                    TextView resultTextVersion = (TextView) inflated.findViewById(R.id.result_text_version);
                                                                                    if (resultTextVersion != null) {
                                                                                        id = R.id.result_text_voltage;
                                                                                        TextView resultTextVoltage = (TextView) inflated.findViewById(R.id.result_text_voltage);
                                                                                        if (resultTextVoltage != null) {
                                                                                            id = R.id.result_title;
                                                                                            AppCompatTextView titleText = (AppCompatTextView) inflated.findViewById(R.id.result_title);
                                                                                            if (titleText != null) {
                                                                                                // The cast requires activity_result's root view to
                                                                                                // be a ConstraintLayout; another root type throws
                                                                                                // ClassCastException here.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) inflated;
                                                                                                ActivityResultBinding binding = new ActivityResultBinding(rootLayout, nativeFrame, backButton,  batteryLayout, systemLayout, resultRecycler, resultTextBrand, resultTextCap, resultTextHealth, resultTextLevel, resultTextMemory, resultTextModel, resultTextResolution, resultTextScreen, resultTextStatus, resultTextStorage, resultTextTemp, resultTextType, resultTextVersion, resultTextVoltage, titleText);

                                                                                                // Stored before setContentView, so binding is set
                                                                                                // whenever the content is.
                                                                                                this.binding = binding;
                                                                                                setContentView((View) rootLayout);
                                                                                                // Returning here is the only exit without an
                                                                                                // exception; falling through means one lookup
                                                                                                // returned null.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, a layout without result_title ends here with a message naming it in
        // getResourceName's package:id/result_title form.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // Depends on binding from initViews. Order: back listener, native ad, screen type,
        // interstitial config and timer, list, info panel, adapter, then the foreground service.
        binding.backButton.setOnClickListener(new ResultBackClickListener(this));
        NativeAdBindingCallback onLoaded = new NativeAdBindingCallback(this);
        ResultCompleteListener onFailed = new ResultCompleteListener(this);
        AdController.loadNative(this, "Native_Complete", onLoaded, onFailed);
        // Read once here, so later writes to LifeApplication.screenType, such as the list clicks
        // below, do not change this screen. resultType below 10 then picks Inters_Analyze and 10
        // or more Inters_File_Clean; e.g. 12 gives Inters_File_Clean.
        this.resultType = LifeApplication.screenType;
        // Types 8 and 9 come from AnalyzeActivity, the file types from FileCleaningActivity.
        completeInters.element = AdManager.buildInterstitialConfig(resultType < 10 ? "Inters_Analyze" : "Inters_File_Clean");
        // Shares the completeInters Ref with the handler and starts only after its element is set
        // on the line above.
        new CompleteTimer(this, completeInters).start();
        // Seven entries with types 8 to 14 in order, each type appearing once; one of them is
        // removed below before the list is shown.
        ResultData[] items = new ResultData[7];
        String systemTitle = getString(R.string.system_info);
        items[0] = new ResultData(R.mipmap.result_system_icon, 8, systemTitle);
        String batteryTitle = getString(R.string.battery_info);
        items[1] = new ResultData(R.mipmap.result_battery_icon, 9, batteryTitle);
        String videoTitle = getString(R.string.video);
        items[2] = new ResultData(R.mipmap.result_video, 10, videoTitle);
        String imageTitle = getString(R.string.image);
        items[3] = new ResultData(R.mipmap.result_image, 11, imageTitle);
        String musicsTitle = getString(R.string.musics);
        items[4] = new ResultData(R.mipmap.result_musics, 12, musicsTitle);
        String filesTitle = getString(R.string.files);
        items[5] = new ResultData(R.mipmap.result_files, 13, filesTitle);
        String otherTitle = getString(R.string.other);
        items[6] = new ResultData(R.mipmap.result_other, 14, otherTitle);
        this.resultItemList = CollectionsKt.arrayListOf(items);

        // Default title, kept for every type except 8 and 9, which replace it and reveal their
        // info panel.
        binding.titleText.setText(getString(R.string.file_manage));

        int type = this.resultType;
        // Type 8 fills the system panel and type 9 the battery panel; any other type fills neither
        // and sets no panel visibility.
        if (type != 8) {
            if (type == 9) {
                // batteryInfo may be null, in which case every battery field gets null text.
                BatteryInfoData batteryInfo = LifeApplication.batteryInfo;
                binding.batteryLayout.setVisibility(View.VISIBLE);
                binding.statusText.setText(batteryInfo != null ? batteryInfo.batteryStatus : null);
                binding.typeText.setText(batteryInfo != null ? batteryInfo.batteryTechnology : null);
                binding.healthText.setText(batteryInfo != null ? batteryInfo.batteryHealth : null);
                binding.levelText.setText(batteryInfo != null ? batteryInfo.batteryLevel : null);
                binding.voltageText.setText(batteryInfo != null ? batteryInfo.batteryVoltage : null);
                binding.tempText.setText(batteryInfo != null ? batteryInfo.batteryTemperature : null);
                binding.capText.setText(batteryInfo != null ? batteryInfo.batteryCap : null);
                binding.titleText.setText(getString(R.string.battery_info));
            }
        } else {
            // systemInfo may be null, in which case every system field gets null text.
            SystemInfoData systemInfo = LifeApplication.systemInfo;
            binding.systemLayout.setVisibility(View.VISIBLE);
            binding.brandText.setText(systemInfo != null ? systemInfo.systemBrand : null);
            binding.modelText.setText(systemInfo != null ? systemInfo.systemModel : null);
            binding.versionText.setText(systemInfo != null ? systemInfo.systemVersion : null);
            binding.screenText.setText(systemInfo != null ? systemInfo.screenSize : null);
            binding.resolutionText.setText(systemInfo != null ? systemInfo.screenRes : null);
            binding.memoryText.setText(systemInfo != null ? systemInfo.memoryUseRadio : null);
            binding.storageText.setText(systemInfo != null ? systemInfo.storageRadio : null);
            binding.titleText.setText(getString(R.string.system_info));
        }

        // The entry for the screen being shown is removed from the list
        int resultNum = 0;
        // The scan keeps the last index whose type equals resultType; with no match resultNum
        // stays 0 and the first entry, system info, is removed. E.g. resultType 11 matches index
        // 3, the image entry, leaving six entries.
        int delIndex = 0;
        int size = resultItemList.size();

        for (; delIndex < size; ++delIndex) {
            if (this.resultType == ((ResultData) resultItemList.get(delIndex)).type) {
                resultNum = delIndex;
            }
        }

        // remove with an int argument removes by index, not by value.
        resultItemList.remove(resultNum);

        // Vertical and not reversed, so entries appear in list order from the top.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);

        // The adapter gets the trimmed list itself, after the removal above.
        ResultAdapter adapter = new ResultAdapter(this.resultItemList);

        adapter.resultClickListener = new ResultAdapter.OnResultClickListener() {
            @Override
            public final void onItemClick(int type) {
                // Clicks share lastBackPressTime with onBackPressed, so a click within
                // backPressInterval of an accepted back press or click is dropped.
                long currentTime = System.currentTimeMillis();
                BaseActivity activity = ResultActivity.this;
                if (currentTime - activity.lastBackPressTime > activity.backPressInterval) {
                    activity.lastBackPressTime = currentTime;
                    // Written to the shared field that initData reads, and written even for a type
                    // none of the branches below handles.
                    LifeApplication.screenType = type;
                    LifecycleCoroutineScope lifecycleScope;
                    Function2 task;
                    // Types 10 and up take the file branch, 8 and 9 their own branches; any other
                    // value returns after updating the timestamp and screenType.
                    if (type >= 10) {
                        AdController.preloadInters(activity, "Inters_File_Scan");
                        AdController.showNative(activity, "Native_Scan");
                        // Without storage access this click asks for it and ends without launching
                        // anything.
                        if (!StoragePermissions.hasStoragePermission(ResultActivity.this)) {
                            StoragePermissions.requestAllFilesAccess(ResultActivity.this);
                            return;
                        }
                        FileScanDismissListener dismissListener = new FileScanDismissListener(ResultActivity.this);
                        lifecycleScope = LifecycleOwnerKt.getLifecycleScope(ResultActivity.this);
                        task = new FileScanClickCoroutine(ResultActivity.this, dismissListener, null);
                    } else if (type != 8) {
                        if (type != 9) {
                            return;
                        }
                        // Type 9 preloads the same two interstitials as type 8 but gets its own
                        // dismiss listener and coroutine.
                        AdController.preloadInters(activity, "Inters_Info_Scan");
                        AdController.preloadInters(activity, "Inters_Analyze");
                        AdController.showNative(activity, "Native_Scan");
                        ScanInfoAltDismissListener dismissListener = new ScanInfoAltDismissListener(ResultActivity.this);
                        lifecycleScope = LifecycleOwnerKt.getLifecycleScope(ResultActivity.this);
                        task = new ScanInfoAltClickCoroutine(ResultActivity.this, dismissListener, null);
                    } else {
                        AdController.preloadInters(activity, "Inters_Info_Scan");
                        AdController.preloadInters(activity, "Inters_Analyze");
                        AdController.showNative(activity, "Native_Scan");
                        ScanInfoDismissListener dismissListener = new ScanInfoDismissListener(ResultActivity.this);
                        lifecycleScope = LifecycleOwnerKt.getLifecycleScope(ResultActivity.this);
                        task = new ScanInfoClickCoroutine(ResultActivity.this, dismissListener, null);
                    }
                    // Only the three handled branches reach here; launchWhenCreated defers the
                    // task until the lifecycle is at least CREATED.
                    lifecycleScope.launchWhenCreated(task);
                }
            }
        };

        binding.recycler.setAdapter(adapter);

        // Starting a foreground service can throw, for example when the app is not allowed to
        // start one from its current state. The fallback then posts the service's notification as
        // an ongoing one instead.
        try {
            // ContextCompat uses startForegroundService on API 26 and above and startService
            // below.
            ContextCompat.startForegroundService(this, new Intent(this, LiftForegroundService.class));
        } catch (Exception e) {
            // Builds the notification with buildForegroundNotification and posts it through
            // showOngoingNotification; the exception itself is dropped.
            ServiceHelper.NotificationBuilder.showOngoingNotification(this, ServiceHelper.NotificationBuilder.buildForegroundNotification(this));
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Empties the ad container so any native ad views are detached as the activity goes away.
        binding.adContainer.removeAllViews();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Set after super.onPause; onResume clears it again.
        this.paused = true;
    }
}
