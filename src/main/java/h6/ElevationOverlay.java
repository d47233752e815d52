/*
 * Tints surface-coloured backgrounds according to their elevation. The constructor reads theme
 * attributes once (the enable flag and the overlay, accent and surface colours) along with the
 * display density. applyElevationOverlay then blends only colours equal to the surface colour,
 * with a strength that grows with elevation, and keeps the caller's alpha.
 */
package h6;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.util.AppUtils;

import com.landetia.filemanager.android.R;

import n6.b_2;

public final class ElevationOverlay  {
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    /**
     * Math.round(5.1) is 5, the alpha used for the accent tint.
     */
    public static final int ROUNDED_VALUE = (int)Math.round(5.1);

    public final int applyElevationOverlay(int color, float elevation) {
        // Only colors matching surfaceColor at full alpha get the overlay. Other
        // colors, or a disabled overlay, are returned unchanged.
        if (enabled && ColorUtils.setAlphaComponent(color, 255) == surfaceColor) {
            float overlayAlpha;
            // Zero or negative density or elevation means no overlay, which also skips the accent
            // step below.
            if (density <= 0.0F || elevation <= 0.0F) {
                overlayAlpha = 0.0F;
            } else {
                // Overlay strength grows logarithmically with the elevation in dp
                overlayAlpha = (float) ((
                        4.5F * (float) Math.log1p((double) (elevation / density))) + 2.0F);
                // Example: elevation 8 at density 2 gives log1p(4) ≈ 1.609, then 4.5 × 1.609 + 2 ≈
                // 9.24, or 0.0924 after the division; the cap of 1 only bites above 100.
                overlayAlpha = Math.min(overlayAlpha / 100.0F, 1.0F);
            }

            // The input's alpha is saved here, the blend runs on an opaque copy, and the saved
            // alpha is put back at the end.
            int alpha = Color.alpha(color);
            color =
                    AppUtils.withAlphaFactor(
                            ColorUtils.setAlphaComponent(color, 255), overlayColor, overlayAlpha);
            if (overlayAlpha > 0.0F && accentColor != 0) {
                color =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(accentColor, ROUNDED_VALUE),
                                color);
            }
            color = ColorUtils.setAlphaComponent(color, alpha);
        }
        return color;
    }

    public final int surfaceColor;
    public ElevationOverlay(Context ctx) {
        this.enabled = b_2.b(ctx, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = AppUtils.resolveAttrInt(
                ctx,
                R.attr.elevationOverlayColor,
                0);
        this.accentColor = AppUtils.resolveAttrInt(
                ctx,
                R.attr.elevationOverlayAccentColor,
                0);
        // If this resolves to 0, no colour can ever match, because the comparison forces alpha to
        // 255.
        this.surfaceColor = AppUtils.resolveAttrInt(
                ctx, R.attr.colorSurface, 0);
        this.density = ctx.getResources().getDisplayMetrics().density;
    }

    public final int overlayColor;
}
