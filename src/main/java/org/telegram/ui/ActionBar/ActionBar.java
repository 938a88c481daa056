/*
 * Builds a horizontal bar in one fixed colour with a white title, and puts a back button ahead of
 * the title when setBackButtonImage runs. The back button passes its tap on as item id -1 to the
 * listener given to setActionBarMenuOnItemClick, which must be set before the first tap.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.R;
import org.telegram.ui.Components.LayoutHelper;

/** The bar above a screen: a back button, once it has an image, and a title. */
public class ActionBar extends LinearLayout {

    public interface ActionBarMenuOnItemClick {
        void onItemClick(int id);
    }

    private final TextView titleView;
    private ActionBarMenuOnItemClick actionBarMenuOnItemClick;

    public ActionBar(Context context) {
        super(context);
        setBackgroundColor(0xff3a6d99);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(LayoutHelper.dp(56));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        addView(titleView);
    }

    /** A tap on the button calls onItemClick(-1). */
    public void setBackButtonImage(int resource) {
        TextView backButton = new TextView(getContext());
        backButton.setText(R.string.Back);
        backButton.setTextColor(Color.WHITE);
        backButton.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
        // The listener field is read when the tap happens, not here, so setting the listener after
        // this call still reaches it.
        backButton.setOnClickListener(v -> actionBarMenuOnItemClick.onItemClick(-1));
        // Index 0 puts the button before the title, which becomes child 1; the margins are 8 dp on
        // the left and 16 dp on the right. Calling this twice adds a second button.
        addView(backButton, 0, LayoutHelper.createLinear(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 8, 0, 16, 0));
    }

    /** No menu here can cover the title. */
    public void setAllowOverlayTitle(boolean value) {
    }

    public void setTitle(CharSequence value) {
        titleView.setText(value);
    }

    public void setActionBarMenuOnItemClick(ActionBarMenuOnItemClick listener) {
        actionBarMenuOnItemClick = listener;
    }
}
