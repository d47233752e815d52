/*
 * Drives the file manager's home screen. initViews inflates the layout and builds the binding;
 * initData fills a five-entry category list, wires the click handlers, and passes the launch
 * intent to onNewIntent, which routes a positive "ExtraNotify" value straight to a scan screen.
 * Routes to FileScanActivity check storage permission first. Without it, they request access, and
 * the outcome returns through onActivityResult or onRequestPermissionsResult, both of which act
 * only on request code 1006. hasNative, homeScreenType and handleResultInProgress are shared by
 * these callbacks and onResume/onPause. Together they decide which ads load and whether navigation
 * goes straight to the scan or through an interstitial.
 */
package com.landetia.filemanager.android.main;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.FileManageAdapter;

import kotlin.jvm.functions.Function2;

import base.BaseActivity;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.LifecycleOwnerKt;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.file.FileScanActivity;
import com.landetia.filemanager.android.info.ScanInfoActivity;

import kotlin.ResultKt;

import app.data.DismissListener;
import app.data.FileItemData;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import app.home.BatteryClickListener;
import app.home.HomeAdCallback;
import app.home.NativeAdBinder;
import app.home.MenuClickListener;
import app.home.SysClickListener;

import sync.StoragePermissions;

import kotlin.Unit;

import databinding.MainBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only by initViews; initData and onPause dereference it, so initViews must have run
     * before either.
     */
    public MainBinding binding;
    /**
     * Passed as-is to FileManageAdapter, so a row's position is the index that a click turns into
     * screenType index + 10.
     */
    public List<FileItemData> fileItemList;
    /**
     * False only while a file-scan route waits on storage permission. While it is false, onPause
     * keeps the native frame and the next onResume skips "Native_Home"; onResume then sets it back
     * to true.
     */
    public boolean hasNative = true;
    /**
     * ExtraNotify value from the latest intent; a positive value suppresses the ad loading in the
     * next onResume, which then resets it to 0.
     */
    public int homeScreenType;
    public int newsType;
    /**
     * Set only by the ExtraNotify 11 route while permission is pending. When the grant arrives, it
     * makes the result callbacks open FileScanActivity directly instead of using the interstitial
     * coroutine, and is then cleared.
     */
    public boolean handleResultInProgress;
    /**
     * True between onPause and the next onResume.
     */
    public boolean exitRequested;

    @Override
    public void initViews() {
        // Inflated without a parent so the root can become the content view as-is; the lookups
        // below run in a fixed order and stop at the first missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.main_file_manage_title;
        AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.main_file_manage_title);
        if (titleView != null) {
            missingId = R.id.main_layout_battery;
            LinearLayoutCompat batteryLayout = (LinearLayoutCompat) view.findViewById(R.id.main_layout_battery);
            if (batteryLayout != null) {
                missingId = R.id.main_layout_item;
                LinearLayoutCompat itemLayout = (LinearLayoutCompat) view.findViewById(R.id.main_layout_item);
                if (itemLayout != null) {
                    missingId = R.id.main_layout_sys;
                    LinearLayoutCompat sysLayout = (LinearLayoutCompat) view.findViewById(R.id.main_layout_sys);
                    if (sysLayout != null) {
                        missingId = R.id.main_layout_top;
                        ConstraintLayout topLayout = (ConstraintLayout) view.findViewById(R.id.main_layout_top);
                        if (topLayout != null) {
                            missingId = R.id.main_menu;
                            AppCompatImageView menuView = (AppCompatImageView) view.findViewById(R.id.main_menu);
                            if (menuView != null) {
                                missingId = R.id.main_recycler;
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.main_recycler);
                                if (recyclerView != null) {
                                    missingId = R.id.native_frame;
                                    FrameLayout nativeFrame = (FrameLayout) view.findViewById(R.id.native_frame);
                                    if (nativeFrame != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top element must be one.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new MainBinding(root, titleView, batteryLayout, itemLayout, sysLayout,
                                                topLayout, menuView, recyclerView, nativeFrame);
                                        setContentView(root);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first lookup that returned null; for example, an absent main_menu puts that
        // id's resource name in the message. Creation stops here rather than leaving binding null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Needs binding from initViews. It ends by passing the launch intent through onNewIntent, so a
     * notification extra is handled on first start as well as on later deliveries.
     */
    @Override
    public void initData() {
        // Five categories in display order; positions 0 to 4 become screenType 10 to 14 when
        // tapped.
        fileItemList = CollectionsKt.mutableListOf(new FileItemData[]{
                new FileItemData(
                        getString(R.string.video),
                        R.mipmap.main_lift_video
                ),
                new FileItemData(
                        getString(R.string.image),
                        R.mipmap.main_lift_image
                ),
                new FileItemData(
                        getString(R.string.musics),
                        R.mipmap.main_lift_musics
                ),
                new FileItemData(
                        getString(R.string.files),
                        R.mipmap.main_lift_files
                ),
                new FileItemData(
                        getString(R.string.other),
                        R.mipmap.main_lift_other
                )
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView) binding.recycler).setLayoutManager(layoutManager);
        List<FileItemData> localFileItems = fileItemList;
        FileManageAdapter adapter = new FileManageAdapter(localFileItems);
        adapter.itemClickListener = new FileManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Debounce: a tap counts only when more than clickInterval ms have passed since
                // the last accepted one. For example, with an interval of 500, taps at 1000 and
                // 1300 accept only the first.
                long clickTime = System.currentTimeMillis();
                if ((clickTime - lastClickTime) > clickInterval) {
                    lastClickTime = clickTime;
                    // Warms up the scan screen's interstitial and native before the permission
                    // check, so this happens whether or not access is granted.
                    adController.preloadInters(MainActivity.this, "Inters_File_Scan");
                    adController.showNative(MainActivity.this, "Native_Scan");
                    // Encodes the tapped category for later screens: index 0 (video) gives 10 and
                    // index 4 (other) gives 14.
                    LifeApplication.screenType = index + 10;
                    // Cleared before the check so that, if the permission screen pauses this
                    // activity, onPause keeps the native frame and onResume skips the home native
                    // once.
                    hasNative = false;
                    if (StoragePermissions.hasStoragePermission(MainActivity.this)) {
                        hasNative = true;
                        FileScanDismissListener dismissListener = new FileScanDismissListener(MainActivity.this);
                        // With permission, navigation goes through FileScanLaunchCoroutine, which
                        // tries the interstitial first; launchWhenCreated holds it until the
                        // lifecycle is at least CREATED.
                        LifecycleOwnerKt.getLifecycleScope(MainActivity.this).launchWhenCreated(new FileScanLaunchCoroutine(MainActivity.this, dismissListener, null));
                    } else {
                        // handleResultInProgress stays false on this path, so a later grant takes
                        // the interstitial route.
                        StoragePermissions.requestAllFilesAccess(MainActivity.this);
                    }
                }
            }
        };
        ((RecyclerView) binding.recycler).setAdapter(adapter);
        ((AppCompatImageView) binding.menu).setOnClickListener(new MenuClickListener(MainActivity.this));
        ((LinearLayoutCompat) binding.batteryLayout).setOnClickListener(new BatteryClickListener(MainActivity.this));
        ((LinearLayoutCompat) binding.sysLayout).setOnClickListener(new SysClickListener(MainActivity.this));
        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent, or one without the extras, yields 0 for both values, which skips all
        // routing below.
        homeScreenType = intent != null ? intent.getIntExtra("ExtraNotify", 0) : 0;
        newsType = intent != null ? intent.getIntExtra("ExtraNotifyNewsType", 0) : 0;
        // Only 6, 8, 9 and 11 route anywhere; other positive values do nothing here but still
        // suppress the next onResume's ad loading.
        if (homeScreenType > 0) {
            // Only this route forwards newsType to ScanInfoActivity; 8 and 9 differ from it only
            // in the screenType they store.
            if (homeScreenType == 6) {
                loadScanAds();
                LifeApplication.screenType = 6;
                Intent scanIntent = new Intent(this, ScanInfoActivity.class);
                scanIntent.putExtra("ExtraNotifyNewsType", newsType);
                startActivity(scanIntent);
            } else if (homeScreenType == 8) {
                loadScanAds();
                LifeApplication.screenType = 8;
                startActivity(new Intent(this, ScanInfoActivity.class));
            } else if (homeScreenType == 9) {
                loadScanAds();
                LifeApplication.screenType = 9;
                startActivity(new Intent(this, ScanInfoActivity.class));
            } else if (homeScreenType == 11) {
                // Unlike 6, 8 and 9, this route goes to the file scan and never tries the
                // interstitial. With permission it opens FileScanActivity at once; otherwise
                // handleResultInProgress tells the result callbacks to do the same.
                adController.preloadInters(MainActivity.this, "Inters_File_Scan");
                adController.showNative(MainActivity.this, "Native_Scan");
                LifeApplication.screenType = 11;
                hasNative = false;
                handleResultInProgress = true;
                if (StoragePermissions.hasStoragePermission(this)) {
                    hasNative = true;
                    handleResultInProgress = false;
                    startActivity(new Intent(this, FileScanActivity.class));
                } else {
                    StoragePermissions.requestAllFilesAccess(this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads load only on an ordinary resume. The platform calls onNewIntent before onResume when
        // a new intent reaches this activity, so a notification-routed resume skips them.
        if (homeScreenType <= 0) {
            if (hasNative) {
                adController.loadNative(MainActivity.this, "Native_Home", new NativeAdBinder(this), new HomeAdCallback(this));
            }
            adController.preloadInters(MainActivity.this, "Inters_Info_Scan");
            adController.preloadInters(MainActivity.this, "Inters_Into122");
            adController.preloadInters(MainActivity.this, "Inters_Out122");
            adController.preloadInters(MainActivity.this, "Inters_Spare");
            adController.showNative(MainActivity.this, "Native_Scan");
            adController.showNative(MainActivity.this, "Native_Spare");
        }
        // Resets per-visit state after the checks above, so a false hasNative or a positive
        // homeScreenType suppresses loading for exactly one resume.
        hasNative = true;
        exitRequested = false;
        LifeApplication.showLoadingOnStart = true;
        homeScreenType = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the native ad views when hasNative is false, as during a permission request;
        // otherwise the container is emptied, and the next onResume loads "Native_Home" again.
        if (hasNative) {
            ((FrameLayout) binding.container).removeAllViews();
        }
        exitRequested = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores every other request code; 1006 is handled here and, in the same way, in
        // onRequestPermissionsResult.
        if (requestCode == 1006) {
            boolean hasPermission;
            // From API 30 (VERSION_CODES.R), the all-files access flag decides; earlier versions
            // need both read and write storage permissions, where 0 means PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hasPermission = Environment.isExternalStorageManager();
            } else {
                int readPermission = ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.READ_EXTERNAL_STORAGE"
                );
                int writePermission = ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                );
                hasPermission = readPermission == 0 && writePermission == 0;
            }
            if (hasPermission) {
                // Set by the ExtraNotify 11 route: open the scan directly and clear the flag, so a
                // later grant from a list click takes the interstitial path.
                if (handleResultInProgress) {
                    startActivity(new Intent(this, FileScanActivity.class));
                    handleResultInProgress = false;
                } else {
                    // Passed to showIntersByName as the listener that opens the scan screen; it
                    // matches FileScanDismissListener.
                    DismissListener dismissListener = new DismissListener() {
                        @Override
                        public void dismiss() {
                            Intent scanIntent = new Intent(MainActivity.this, FileScanActivity.class);
                            startActivity(scanIntent);
                        }
                    };
                    // Same body as FileScanLaunchCoroutine, but it reads adController and
                    // dismissListener from the enclosing activity and method; dismissListener is
                    // effectively final, which lets the local class capture it.
                    @DebugMetadata(c = "com.landetia.filemanager.android.main.MainActivity$onActivityResult$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
                    final class ResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                        public ResultCoroutine(Continuation<? super ResultCoroutine> completion) {
                            super(2, (Continuation) completion);
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            return (Continuation<Unit>) (Continuation) new ResultCoroutine((Continuation) completion);
                        }

                        @Override
                        public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
                            return ((ResultCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Object invokeSuspend(Object $result) {
                            ResultKt.throwOnFailure($result);
                            if (!adController.showIntersByName(
                                    MainActivity.this,
                                    "Inters_Into122",
                                    dismissListener
                            )) {
                                Intent scanIntent = new Intent(MainActivity.this, FileScanActivity.class);
                                startActivity(scanIntent);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Queued on the lifecycle scope rather than run inline, so the interstitial
                    // attempt waits until the activity is at least CREATED.
                    LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ResultCoroutine(null));
                }
            } else {
                // When access is denied, the need_permit message is shown; no scan screen opens
                // and no new request is made.
                String message = getString(R.string.need_permit);
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the launcher home screen instead of finishing this activity;
        // returning true consumes the key, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(homeIntent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Mirrors onActivityResult for the same request code, so the permission outcome is handled
        // whichever callback delivers it.
        if (requestCode != 1006) {
            return;
        }
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasPermission = Environment.isExternalStorageManager();
        } else {
            int readPermission = ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.READ_EXTERNAL_STORAGE"
            );
            int writePermission = ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            );
            hasPermission = readPermission == 0 && writePermission == 0;
        }
        if (hasPermission) {
            // Same two-way choice as in onActivityResult: the ExtraNotify 11 route opens the scan
            // directly, and a list click goes through PermissionResultCoroutine.
            if (handleResultInProgress) {
                startActivity(new Intent(this, FileScanActivity.class));
                handleResultInProgress = false;
            } else {
                DismissListener dismissListener = new DismissListener() {
                    @Override
                    public void dismiss() {
                        Intent scanIntent = new Intent(MainActivity.this, FileScanActivity.class);
                        startActivity(scanIntent);
                    }
                };
                @DebugMetadata(c = "com.landetia.filemanager.android.main.MainActivity$onRequestPermissionsResult$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
                final class PermissionResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public PermissionResultCoroutine(Continuation<? super PermissionResultCoroutine> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new PermissionResultCoroutine((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
                        return ((PermissionResultCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object $result) {
                        ResultKt.throwOnFailure($result);
                        if (!adController.showIntersByName(
                                MainActivity.this,
                                "Inters_Into122",
                                dismissListener
                        )) {
                            Intent scanIntent = new Intent(MainActivity.this, FileScanActivity.class);
                            startActivity(scanIntent);
                        }
                        return Unit.INSTANCE;
                    }
                }
                LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new PermissionResultCoroutine(null));
            }
        } else {
            String message = getString(R.string.need_permit);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by the ExtraNotify 6, 8 and 9 routes. It warms up two interstitials and "Native_Scan"
     * before ScanInfoActivity opens, unlike the file-scan path, which preloads "Inters_File_Scan".
     */
    public void loadScanAds() {
        adController.preloadInters(MainActivity.this, "Inters_Info_Scan");
        adController.preloadInters(MainActivity.this, "Inters_Analyze");
        adController.showNative(MainActivity.this, "Native_Scan");
    }
}
