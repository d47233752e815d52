package app.loading;

import com.landetia.filemanager.android.loading.LoadingActivity;

import events.Event;
import events.EventListener;

/**
 * Accepts any event, including null, without reading it.
 */
public final class LoadingEventHandler implements EventListener {
    @Override
    public final void onEvent(Event event) {
        int i = LoadingActivity.DEFAULT_FLAGS;
    }
}
