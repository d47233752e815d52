package m8;

import androidx.activity.result.c_2;

/**
 * Stand-in for the JSON null-safe adapter wrapper that app.json.JsonHolder wraps some of its
 * adapters in: it holds the adapter it wraps.
 */
public final class i_2 extends c_2 {
    public final c_2 delegate;

    public i_2(c_2 delegate) {
        this.delegate = delegate;
    }
}
