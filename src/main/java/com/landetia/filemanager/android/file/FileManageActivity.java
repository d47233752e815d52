/*
 * Shows the large files held in FileScanner.bigFiles as a checkable list and keeps a running byte
 * total of the checked entries, shown both in a header and on the Clean button. initViews must
 * bind the views before initData runs, because every later step reads the binding field and throws
 * UninitializedPropertyAccessException if it is still null. initData sets the title from
 * LifeApplication.screenType, builds the adapter over the scanner's list and connects the
 * select-all, back and clean listener classes, each of which receives this activity. The check
 * flags on BigFileData entries, selectedFiles and totalSize form the state shared by the item
 * click handler and those listeners. Back navigation goes to MainActivity either at once or when
 * an interstitial's DismissListener fires.
 */
package com.landetia.filemanager.android.file;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.main.MainActivity;

import java.util.ArrayList;

import app.data.BigFileData;
import app.data.DismissListener;
import app.tasks.FileAdapter;
import app.tasks.FileManageAdBinder;
import app.tasks.FileManageAdDismissCallback;
import app.tasks.FileManageBackClickListener;
import app.tasks.FileManageCleanClickListener;
import app.tasks.FileManageSelectAllListener;
import app.tasks.FileScanner;

import base.BaseActivity;

import databinding.FileManageBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FileManageActivity extends BaseActivity {
    /**
     * Null until initViews completes; every access checks it and throws
     * UninitializedPropertyAccessException naming "binding" when it is unset.
     */
    public FileManageBinding binding;
    public FileAdapter fileAdapter;
    /**
     * The same list object as FileScanner.bigFiles, not a copy, so positions reported by the
     * adapter index straight into it.
     */
    public ArrayList<BigFileData> bigFilesList;
    /**
     * Set true in onPause and false in onResume, so it reflects whether the activity is currently
     * paused.
     */
    public boolean paused;
    /**
     * Entries checked through item clicks; the clean button is enabled or disabled from whether
     * this list is empty.
     */
    public ArrayList<BigFileData> selectedFiles = new ArrayList<>();
    /**
     * Byte sum of the entries the click handler has checked, raised on each check and lowered on
     * each uncheck by that entry's size.
     */
    public long totalSize;
    /**
     * When true, the next onResume requests the Native_Manager ad again and then clears the flag,
     * so one setting causes exactly one reload.
     */
    public boolean needsNativeLoad;

    public static final int DEFAULT_MODE = 0;


    public final CoroutineScope scope;


    public FileManageActivity() {
        // Main-thread scope with its own job
        scope = CoroutineScopeKt.MainScope();
    }

    /**
     * Replaces the default back behaviour, since super.onBackPressed is never called; presses that
     * arrive within backPressInterval milliseconds of the last accepted one are ignored.
     */
    @Override
    public final void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastBackPressTime;

        // The test is strict and lastBackPressTime moves only on an accepted press, so ignored
        // presses do not extend the window; with an interval of 1000 ms, presses at t and t+400
        // lead to one navigation, and a third press at t+1001 is accepted.
        if (diff > backPressInterval) {
            lastBackPressTime = currentTime;

            if (!adController.showIntersByName(this, "Inters_Out122", new DismissListener() {
                @Override
                public final void dismiss() {
                    Intent intent = new Intent(FileManageActivity.this, MainActivity.class);
                    FileManageActivity.this.startActivity(intent);
                    FileManageActivity.this.finish();
                }
            })) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        // Reloads the native ad only when a reload was requested, then resets the flag.
        if (needsNativeLoad) {
            adController.loadNative(this, "Native_Manager", new FileManageAdBinder(this), new FileManageAdDismissCallback(this));
            needsNativeLoad = false;
        }
    }

    /**
     * Inflates the layout and checks each required child in order; the first one missing stops the
     * chain, and id still holds its resource id for the error message.
     */
    @Override
    public final void initViews() {
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_file_manage, null, false);
        // id is moved forward just before each lookup, so it always names the view whose lookup
        // failed; if the check-all box is missing, the message names file_manage_check_all.
        int id = R.id.file_manage_back;
        AppCompatImageView backButton = (AppCompatImageView)inflatedView.findViewById(R.id.file_manage_back);
        if (backButton != null) {
            id = R.id.file_manage_btn;
            Button cleanButton = (Button)inflatedView.findViewById(R.id.file_manage_btn);
            if (cleanButton != null) {
                id = R.id.file_manage_check_all;
                AppCompatCheckBox checkAll = (AppCompatCheckBox)inflatedView.findViewById(R.id.file_manage_check_all);
                if (checkAll != null) {
                    id = R.id.file_manage_recycler;
                    RecyclerView recyclerView = (RecyclerView)inflatedView.findViewById(R.id.file_manage_recycler);
                    if (recyclerView != null) {
                        id = R.id.file_manage_select_all;
                        LinearLayoutCompat selectAllLayout = (LinearLayoutCompat)inflatedView.findViewById(R.id.file_manage_select_all);
                        if (selectAllLayout != null) {
                            id = R.id.file_manage_title;
                            AppCompatTextView titleView = (AppCompatTextView)inflatedView.findViewById(R.id.file_manage_title);
                            if (titleView != null) {
                                id = R.id.file_manage_total;
                                AppCompatTextView totalView = (AppCompatTextView)inflatedView.findViewById(R.id.file_manage_total);
                                if (totalView != null) {
                                    id = R.id.native_frame;
                                    android.widget.FrameLayout nativeFrame = (android.widget.FrameLayout)inflatedView.findViewById(R.id.native_frame);
                                    if (nativeFrame != null) {
                                        // Only the root view is cast, so a layout whose root is
                                        // not a ConstraintLayout fails here with
                                        // ClassCastException, not with the missing-view error.
                                        ConstraintLayout rootView = (ConstraintLayout)inflatedView;
                                        // Assigning binding here is what lets initData and
                                        // onDestroy run without throwing.
                                        binding = new FileManageBinding(rootView, backButton, cleanButton, checkAll, recyclerView, selectAllLayout, titleView, totalView, nativeFrame);
                                        setContentView(rootView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; the resource name makes the
        // NullPointerException message point to the exact view.
        String resName = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Requests the native ad first, then fills the title, list and listeners, all of which need
     * the binding set by initViews.
     */
    @Override
    public final void initData() {
        adController.loadNative(this, "Native_Manager", new FileManageAdBinder(this), new FileManageAdDismissCallback(this));

        int screenType = LifeApplication.screenType;

        // Values 10 to 14 choose the video, image, musics, files or other title; any other value
        // leaves the title text that the layout defines.
        switch (screenType) {
            case 10:
                FileManageBinding videoBinding = binding;
                if (videoBinding == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached and only satisfies Java's flow checks.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoBinding.titleView.setText(getString(R.string.video));
                break;
            case 11:
                FileManageBinding imageBinding = binding;
                if (imageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                imageBinding.titleView.setText(getString(R.string.image));
                break;
            case 12:
                FileManageBinding musicBinding = binding;
                if (musicBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                musicBinding.titleView.setText(getString(R.string.musics));
                break;
            case 13:
                FileManageBinding fileBinding = binding;
                if (fileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fileBinding.titleView.setText(getString(R.string.files));
                break;
            case 14:
                FileManageBinding otherBinding = binding;
                if (otherBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                otherBinding.titleView.setText(getString(R.string.other));
                break;
        }

        // The adapter is built over the scanner's list itself, so setting the check flags here
        // also changes the entries FileScanner.bigFiles holds.
        bigFilesList = FileScanner.bigFiles;
        // A vertical LinearLayoutManager is attached before the adapter, which is set on the
        // RecyclerView later in this method.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        FileManageBinding layoutBinding = binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding.recyclerView.setLayoutManager(layoutManager);

        ArrayList adapterData = bigFilesList;
        if (adapterData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
            throw null;
        }
        // The adapter wraps the shared list, so changes to an entry's check flag show after
        // notifyItemChanged for that position.
        FileAdapter adapter = new FileAdapter(adapterData);
        fileAdapter = adapter;

        // Toggles the tapped file's selection and refreshes the selected size
        adapter.itemClickListener = new FileAdapter.OnItemClickListener() {
            // Toggles the check flag of the tapped entry, updates selectedFiles and totalSize to
            // match, then rewrites the header total and the Clean button text from the new total.
            @Override
            public final void onItemClick(int position) {
                ArrayList files = bigFilesList;
                if (files == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
                    throw null;
                }

                // The position comes from the adapter, which reads the same list, so it indexes
                // bigFilesList directly.
                BigFileData fileData = (BigFileData)files.get(position);

                // A checked entry is unchecked and subtracted; an unchecked one is checked and
                // added in the else branch, so two taps on one row leave totalSize where it
                // started.
                if (fileData.check) {
                    ArrayList selected = bigFilesList;
                    if (selected == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
                        throw null;
                    }
                    ((BigFileData)selected.get(position)).check = false;

                    RecyclerView.Adapter adapter = fileAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fileMangeAdapter");
                        throw null;
                    }

                    ArrayList selectedList = selectedFiles;
                    ArrayList allFiles = bigFilesList;
                    if (allFiles == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
                        throw null;
                    }
                    // ArrayList.remove(Object) drops the first element equal to this entry; if
                    // none is equal, the list is left unchanged.
                    selectedList.remove(allFiles.get(position));

                    FileManageActivity activity = FileManageActivity.this;
                    long current = activity.totalSize;
                    ArrayList allFiles2 = bigFilesList;
                    if (allFiles2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
                        throw null;
                    }
                    // Subtracts exactly the size added when the entry was checked, which keeps
                    // totalSize equal to the sum over selectedFiles for changes made by this
                    // handler.
                    long newSize = current - ((BigFileData)allFiles2.get(position)).size;
                    activity.totalSize = newSize;

                    FileManageActivity activity2 = FileManageActivity.this;
                    FileManageBinding bndr = activity2.binding;
                    if (bndr != null) {
                        long div = activity2.totalSize;
                        // Whole megabytes plus leftover kilobytes, with no zero padding: a total
                        // of 5,767,168 bytes gives kb 5632, mb 5 and kbint 512, shown as "5.512",
                        // while 5 MB plus 3 KB shows as "5.3".
                        long kb = div / 1024;
                        long mb = kb / 1024;
                        int mbint = (int)mb;
                        int kbint = (int)(kb % 1024);
                        bndr.totalView.setText("" + mbint + "." + kbint);

                        // Disabling happens only on the uncheck path once the selection is empty;
                        // the check path below is the one that enables the button again.
                        if (selectedFiles.size() <= 0) {
                            FileManageBinding bndr3 = binding;
                            if (bndr3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            bndr3.cleanButton.setEnabled(false);
                        }

                        FileManageBinding bndr4 = binding;
                        if (bndr4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Uses the same mbint and kbint as the header, so the button reads "Clean
                        // 5.512 MB" for the example above.
                        StringBuilder sb = new StringBuilder("Clean ").append(mbint).append('.').append(kbint).append(" MB");
                        bndr4.cleanButton.setText(sb.toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ArrayList allFiles = bigFilesList;
                    if (allFiles == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
                        throw null;
                    }
                    ((BigFileData)allFiles.get(position)).check = true;

                    RecyclerView.Adapter adapter = fileAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fileMangeAdapter");
                        throw null;
                    }

                    ArrayList selectedList = selectedFiles;
                    ArrayList allFiles2 = bigFilesList;
                    if (allFiles2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
                        throw null;
                    }
                    // Adds the entry object itself, so a later uncheck can remove it by equality.
                    selectedList.add((BigFileData)allFiles2.get(position));

                    FileManageActivity activity = FileManageActivity.this;
                    long current = activity.totalSize;
                    ArrayList allFiles3 = bigFilesList;
                    if (allFiles3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
                        throw null;
                    }
                    long newSize = current + ((BigFileData)allFiles3.get(position)).size;
                    activity.totalSize = newSize;

                    FileManageBinding bndr = FileManageActivity.this.binding;
                    if (bndr != null) {
                        long div = FileManageActivity.this.totalSize;
                        long kb = div / 1024;
                        long mb = kb / 1024;
                        int mbint = (int)mb;
                        int kbint = (int)(kb % 1024);
                        bndr.totalView.setText("" + mbint + "." + kbint);

                        // Always true right after an add, so checking any entry enables the
                        // button.
                        if (selectedFiles.size() > 0) {
                            FileManageBinding bndr2 = binding;
                            if (bndr2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            bndr2.cleanButton.setEnabled(true);
                        }

                        FileManageBinding bndr4 = binding;
                        if (bndr4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        StringBuilder sb = new StringBuilder("Clean ").append(mbint).append('.').append(kbint).append(" MB");
                        bndr4.cleanButton.setText(sb.toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        };

        // The click listener is assigned before the adapter is attached, so the first rows shown
        // already respond to taps.
        FileManageBinding recyclerBinding = binding;
        if (recyclerBinding != null) {
            recyclerBinding.recyclerView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FileManageBinding selectAllBinding = binding;
        if (selectAllBinding != null) {
            // The select-all, back and clean listeners each receive this activity and work through
            // its public fields, such as binding, selectedFiles and totalSize.
            selectAllBinding.selectAllLayout.setOnClickListener(new FileManageSelectAllListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FileManageBinding backBinding = binding;
        if (backBinding != null) {
            backBinding.backButton.setOnClickListener(new FileManageBackClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FileManageBinding cleanBinding = binding;
        if (cleanBinding != null) {
            cleanBinding.cleanButton.setOnClickListener(new FileManageCleanClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Empties the binding's adContainer after the base class teardown; if initViews never set the
     * binding, this throws UninitializedPropertyAccessException.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        FileManageBinding bndr = binding;
        if (bndr != null) {
            bndr.adContainer.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Only records the paused state; onResume resets it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * On interstitial dismiss, opens MainActivity and finishes the file list.
     */
    public static final class FinishToMainListener implements DismissListener {
        public final FileManageActivity activity;

        public FinishToMainListener(FileManageActivity activity) {
            this.activity = activity;
        }

        /**
         * Does the same navigation as the anonymous listener in onBackPressed: opens MainActivity,
         * then finishes this activity.
         */
        @Override
        public final void dismiss() {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
