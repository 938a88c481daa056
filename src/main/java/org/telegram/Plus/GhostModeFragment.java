/*
 * Builds a settings screen with three on/off rows whose values are stored as booleans in the
 * private preference file "gostmode", under the keys hidetyping, hideCheckMark and hideonline.
 * createView reads all three values once to set each row's starting check state. Each row's click
 * handler flips its own cell and commits the matching key at once. Only the online row does more:
 * turning it on sends an offline status request, and every click on it, on or off, posts
 * incognito_changed for the current account.
 */
package org.telegram.Plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.R;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Cells.TextCheckCell;

/**
 * Keeps no fields of its own; the only state is the preference file and the three cells, which the
 * listeners capture from createView.
 */
public class GhostModeFragment extends BaseFragment {

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("GhostMode", R.string.GhostMode));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // The back button set above reports id -1, and no other menu items are added, so
                // this is the only id handled.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        fragmentView = new LinearLayout(context);
        LinearLayout linearLayout = (LinearLayout) fragmentView;
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Consume touches so they don't reach the fragment below
        fragmentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        // One preference handle is captured by all three listeners, so they all write to the same
        // file; the false defaults mean every row starts unchecked until a value has been stored.
        final SharedPreferences pref = ApplicationLoader.applicationContext.getSharedPreferences("gostmode", Context.MODE_PRIVATE);
        boolean hideonlineval = pref.getBoolean("hideonline", false);
        boolean hidetypingval = pref.getBoolean("hidetyping", false);
        boolean hideCheckMarkval = pref.getBoolean("hideCheckMark", false);

        final TextCheckCell typingState = new TextCheckCell(context);
        typingState.setTextAndCheck(LocaleController.getString("hide_typeing_state", R.string.hide_typeing_state), hidetypingval, true);
        linearLayout.addView(typingState);
        typingState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value comes from the cell's current check state rather than from the
                // preference, so the two only stay in step because every click updates both;
                // commit writes synchronously on the UI thread.
                if (typingState.isChecked()) {
                    typingState.setChecked(false);
                    pref.edit().putBoolean("hidetyping", false).commit();
                } else {
                    typingState.setChecked(true);
                    pref.edit().putBoolean("hidetyping", true).commit();
                }
            }
        });

        final TextCheckCell seenMark = new TextCheckCell(context);
        seenMark.setTextAndCheck(LocaleController.getString("hide_seen_nark", R.string.hide_seen_nark), hideCheckMarkval, true);
        linearLayout.addView(seenMark);
        seenMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seenMark.isChecked()) {
                    seenMark.setChecked(false);
                    pref.edit().putBoolean("hideCheckMark", false).commit();
                } else {
                    seenMark.setChecked(true);
                    pref.edit().putBoolean("hideCheckMark", true).commit();
                }
            }
        });

        final TextCheckCell hideOnline = new TextCheckCell(context);
        hideOnline.setTextAndCheck(LocaleController.getString("hide_online_status", R.string.hide_online_status), hideonlineval, true);
        linearLayout.addView(hideOnline);
        hideOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the option off only stores false; no status update is sent in this
                // branch.
                if (hideOnline.isChecked()) {
                    hideOnline.setChecked(false);
                    pref.edit().putBoolean("hideonline", false).commit();
                } else {
                    hideOnline.setChecked(true);
                    pref.edit().putBoolean("hideonline", true).commit();
                    // Immediately report the account as offline
                    TLRPC.TL_account_updateStatus req = new TLRPC.TL_account_updateStatus();
                    req.offline = true;
                    // The callback ignores both response and error, so if the request fails the
                    // stored flag still reads true and nothing retries.
                    ConnectionsManager.getInstance(currentAccount).sendRequest(req, new RequestDelegate() {
                        @Override
                        public void run(TLObject response, TLRPC.TL_error error) {
                        }
                    });
                }
                // This runs after either branch, so listeners are told about both enabling and
                // disabling; it carries no arguments, so receivers must read the state themselves.
                NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.incognito_changed);
            }
        });
        return fragmentView;

    }
}
