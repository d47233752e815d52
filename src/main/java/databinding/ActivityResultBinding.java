/*
 * Gathers every view of the result layout in one object: the back button, the ad container, the
 * title, a list, and two groups of labelled texts, one for battery values and one for system
 * values. The constructor only stores what it receives, so which group is visible and what each
 * text says is left to the code that builds and fills this binding.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_result, looked up by ResultActivity.initViews.
 */
public final class ActivityResultBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final AppCompatImageView backButton;
    public final LinearLayoutCompat batteryLayout;
    public final LinearLayoutCompat systemLayout;
    public final RecyclerView recycler;
    /**
     * The plain TextView fields from brandText to voltageText run in alphabetical order, here and
     * in the constructor; titleText, an AppCompatTextView, comes last.
     */
    public final TextView brandText;
    public final TextView capText;
    public final TextView healthText;
    public final TextView levelText;
    public final TextView memoryText;
    public final TextView modelText;
    public final TextView resolutionText;
    public final TextView screenText;
    public final TextView statusText;
    public final TextView storageText;
    public final TextView tempText;
    public final TextView typeText;
    public final TextView versionText;
    public final TextView voltageText;
    public final AppCompatTextView titleText;

    /**
     * Fourteen of the parameters share the TextView type, so swapping two arguments still compiles
     * but wires the wrong view to the wrong field; the caller's argument order must match this
     * list exactly.
     */
    public ActivityResultBinding(ConstraintLayout root, FrameLayout adContainer, AppCompatImageView backButton,
            LinearLayoutCompat batteryLayout, LinearLayoutCompat systemLayout, RecyclerView recycler,
            TextView brandText, TextView capText, TextView healthText, TextView levelText, TextView memoryText,
            TextView modelText, TextView resolutionText, TextView screenText, TextView statusText,
            TextView storageText, TextView tempText, TextView typeText, TextView versionText,
            TextView voltageText, AppCompatTextView titleText) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.batteryLayout = batteryLayout;
        this.systemLayout = systemLayout;
        this.recycler = recycler;
        this.brandText = brandText;
        this.capText = capText;
        this.healthText = healthText;
        this.levelText = levelText;
        this.memoryText = memoryText;
        this.modelText = modelText;
        this.resolutionText = resolutionText;
        this.screenText = screenText;
        this.statusText = statusText;
        this.storageText = storageText;
        this.tempText = tempText;
        this.typeText = typeText;
        this.versionText = versionText;
        this.voltageText = voltageText;
        this.titleText = titleText;
    }

    /**
     * The root that holds the whole layout, for the screen to show.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
