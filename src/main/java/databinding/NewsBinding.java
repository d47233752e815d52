/*
 * Inflates activity_news and finds its five child views by id in the private constructor, so
 * instances come only from inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landetia.filemanager.android.R;

/**
 * Views of activity_news (NewsActivity).
 */
public final class NewsBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView back;
    public final AppCompatTextView content;
    public final FrameLayout nativeFrame;
    public final AppCompatTextView time;
    public final AppCompatTextView title;

    private NewsBinding(View root) {
        // Fails with ClassCastException if the layout's top view is not a ConstraintLayout; an id
        // absent from the layout leaves that field null.
        this.root = (ConstraintLayout) root;
        back = root.findViewById(R.id.back);
        content = root.findViewById(R.id.content);
        nativeFrame = root.findViewById(R.id.native_frame);
        time = root.findViewById(R.id.time);
        title = root.findViewById(R.id.title);
    }

    public static NewsBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so the caller must set the root as content before anything
        // shows.
        return new NewsBinding(inflater.inflate(R.layout.activity_news, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
