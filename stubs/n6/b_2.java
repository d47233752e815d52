package n6;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for the Material Components theme-attribute helper (MaterialAttributes) that
 * app.util.AppUtils resolves colours with and h6.ElevationOverlay reads its switch with.
 */
public final class b_2 {
    // The theme's value for attr, or null when the theme does not set it.
    public static TypedValue a(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue : null;
    }

    // The theme's boolean for attr, or defaultValue when the theme sets no boolean there.
    public static boolean b(Context context, int attr, boolean defaultValue) {
        TypedValue typedValue = a(context, attr);
        return typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN
                ? typedValue.data != 0 : defaultValue;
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
