/*
 * Converts dp to pixels with the system display density, rounded to the nearest pixel, and builds
 * LinearLayout parameters from dp values.
 */
package org.telegram.ui.Components;

import android.content.res.Resources;
import android.widget.LinearLayout;

public class LayoutHelper {

    /** Sizes -1 (match_parent) and -2 (wrap_content) stay; other sizes and the margins are dp. */
    public static LinearLayout.LayoutParams createLinear(int width, int height, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width < 0 ? width : dp(width), height < 0 ? height : dp(height));
        params.setMargins(dp(leftMargin), dp(topMargin), dp(rightMargin), dp(bottomMargin));
        return params;
    }

    public static int dp(int value) {
        // At density 2.5, dp(8) gives round(20.0) = 20 and dp(3) gives round(7.5) = 8.
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
