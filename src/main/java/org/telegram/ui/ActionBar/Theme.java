/*
 * Keeps the voice sample rate in a static field backed by the private "theme" preferences.
 * loadSampleRate reads it, giving 16000 when none is stored, and setAudioSampleRate updates the
 * field and the storage together; both need the application context to be set.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import org.telegram.messenger.ApplicationLoader;

public class Theme {

    /** The chosen voice's sample rate, which the app loads from the preferences when it starts. */
    public static int plusSampleRate;

    private static SharedPreferences preferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("theme", Context.MODE_PRIVATE);
    }

    public static void loadSampleRate() {
        plusSampleRate = preferences().getInt("plusSampleRate", 16000);
    }

    public static void setAudioSampleRate(int rate) {
        plusSampleRate = rate;
        // commit writes synchronously, so the stored value is in place before this returns.
        preferences().edit().putInt("plusSampleRate", rate).commit();
    }

    /** windowBackgroundWhite is the one key in use. */
    public static int getColor(String key) {
        return Color.WHITE;
    }
}
