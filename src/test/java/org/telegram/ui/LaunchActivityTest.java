/*
 * Drives LaunchActivity under Robolectric through its list, the screens' action bars and their
 * rows. It checks what the rows show, what is stored in shared preferences, and what reaches
 * NotificationCenter and ConnectionsManager.
 */
package org.telegram.ui;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.NotificationCenter;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.TextCheckCell;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    private ViewGroup rows;

    private ViewGroup shown() {
        // This is whatever setContentView last set: either the ListView, or a screen's layout with
        // its ActionBar at child 0 and its view at child 1.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(ViewGroup view, int child) {
        return ((TextView) view.getChildAt(child)).getText().toString();
    }

    /** Taps a list entry; returns the action bar of the screen that opens. */
    private ViewGroup open(int position) {
        ((ListView) shown()).performItemClick(null, position, position);
        rows = (ViewGroup) shown().getChildAt(1);
        return (ViewGroup) shown().getChildAt(0);
    }

    /** Which of the three rows are checked, as 1 and 0. */
    private String checks() {
        String checks = "";
        for (int i = 0; i < 3; i++) {
            // The int is appended as a digit, so rows that are on, off and on give "101".
            checks += ((TextCheckCell) rows.getChildAt(i)).isChecked() ? 1 : 0;
        }
        return checks;
    }

    private String tap(int row) {
        rows.getChildAt(row).performClick();
        return checks();
    }

    @Test
    public void startListsBothScreensWhichOpenAndClose() {
        ViewGroup list = shown();
        assertEquals("Ghost Mode", text(list, 0));
        assertEquals("Voice Changer", text(list, 1));
        ViewGroup bar = open(0);
        assertEquals("Ghost Mode", text(bar, 1));
        // Child 0 is the back button placed ahead of the title; its tap must bring back the very
        // same ListView.
        bar.getChildAt(0).performClick();
        assertSame(list, shown());
        assertEquals("Voice Changer", text(open(1), 1));
        // Both halves of the key press are sent, because an Activity acts on back when the key
        // comes up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertSame(list, shown());
    }

    @Test
    public void ghostModeSwitchesStartOffAndStoreEachTap() {
        open(0);
        assertEquals("000", checks());
        tap(0);
        assertEquals("110", tap(1));
        assertEquals("100", tap(1));
        // Row 0 maps to hidetyping and row 1 to hideCheckMark; each default is the opposite of the
        // expected value, so a missing key fails.
        SharedPreferences pref = activity.getSharedPreferences("gostmode", 0);
        assertTrue(pref.getBoolean("hidetyping", false));
        assertFalse(pref.getBoolean("hideCheckMark", true));
        activity.onBackPressed();
        open(0);
        assertEquals("100", checks());
    }

    @Test
    public void hideOnlineSendsOfflineWhenOnAndEachOfItsTapsPosts() {
        int[] posts = {0};
        NotificationCenter.getInstance(0).addObserver(args -> posts[0]++, NotificationCenter.incognito_changed);
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        // This is reset first, so the later assertTrue shows that a request set it.
        server.offline = false;
        open(0);
        tap(0);
        tap(1);
        tap(2);
        assertTrue(activity.getSharedPreferences("gostmode", 0).getBoolean("hideonline", false));
        assertTrue(server.offline);
        // Only row 2 posts: the taps on rows 0 and 1 added nothing.
        assertEquals(1, posts[0]);
        // Turning hide online off posts again but leaves the recorded status offline.
        tap(2);
        assertTrue(server.offline);
        assertEquals(2, posts[0]);
    }

    @Test
    public void voiceChangerChecksOneCellAndStoresItsRate() {
        open(1);
        assertEquals("100", checks());
        // Row 1 stands for 12025 and row 2 for 20000; row 0 starts checked because it matches the
        // default of 16000.
        assertEquals("010", tap(1));
        assertEquals(12025, Theme.plusSampleRate);
        assertEquals("010", tap(1));
        assertEquals("001", tap(2));
        activity.onBackPressed();
        open(1);
        assertEquals("001", checks());
        assertEquals(20000, activity.getSharedPreferences("theme", 0).getInt("plusSampleRate", 0));
    }

    @Test
    public void storedRateMatchingNoneChecksNoCellUntilTheFirstTap() {
        activity.getSharedPreferences("theme", 0).edit().putInt("plusSampleRate", 11025).commit();
        // Reruns ApplicationLoader.onCreate so that Theme reloads plusSampleRate from the value
        // just stored.
        activity.getApplication().onCreate();
        open(1);
        assertEquals("000", checks());
        assertEquals("001", tap(2));
    }
}
