/*
 * Each presentIn call builds a new ActionBar, asks the subclass for a new view, stacks the two
 * vertically and replaces the activity's content with them. actionBar is set before createView
 * runs, so a subclass can set up the bar there.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A screen: createView makes fragmentView, which presentIn shows under the screen's ActionBar. */
public abstract class BaseFragment {

    protected ActionBar actionBar;
    protected View fragmentView;
    protected int currentAccount = 0;
    private Activity parentActivity;

    public abstract View createView(Context context);

    public void presentIn(Activity activity) {
        parentActivity = activity;
        actionBar = new ActionBar(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(actionBar);
        layout.addView(createView(activity), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        activity.setContentView(layout);
    }

    /** Closes the screen, as the device's back does. */
    public void finishFragment() {
        // This needs presentIn to have stored the activity first; the activity's onBackPressed
        // decides what closing does.
        parentActivity.onBackPressed();
    }
}
