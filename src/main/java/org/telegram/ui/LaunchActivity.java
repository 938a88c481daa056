/*
 * Shows a ListView of two localized screen names. A tap builds a new fragment for that entry,
 * which replaces the content view; back puts the list back if it has been detached, and otherwise
 * falls through to the normal Activity behaviour.
 */
package org.telegram.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.telegram.Plus.GhostModeFragment;
import org.telegram.Plus.VoiceChangerFragment;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;

/** The start: a list of the two screens. A tap opens one; back returns to the list. */
public class LaunchActivity extends Activity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{
                LocaleController.getString("GhostMode", R.string.GhostMode),
                LocaleController.getString("VoiceChanger", R.string.VoiceChanger)}));
        listView.setOnItemClickListener((parent, view, position, id) ->
                (position == 0 ? new GhostModeFragment() : new VoiceChangerFragment()).presentIn(this));
        setContentView(listView);
    }

    @Override
    public void onBackPressed() {
        // An open screen has taken the list's place
        if (listView.getParent() == null) {
            setContentView(listView);
        } else {
            super.onBackPressed();
        }
    }
}
