package n6;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for the Material Components theme-attribute helper (MaterialAttributes) that
 * app.util.AppUtils resolves colours with.
 */
public final class b_2 {
    // The theme's value for attr, or null when the theme does not set it.
    public static TypedValue a(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue : null;
    }

    // The theme's value for attr; a theme without it throws, naming the component that needs it.
    public static TypedValue c(int attr, Context context, String component) {
        TypedValue typedValue = a(context, attr);
        if (typedValue == null) {
            throw new IllegalArgumentException(component + " needs the theme attribute "
                    + context.getResources().getResourceName(attr));
        }
        return typedValue;
    }
}
