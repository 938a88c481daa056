/*
 * Publishes the application context in a static field at start, then loads the stored sample rate.
 */
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class ApplicationLoader extends Application {

    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first because loadSampleRate reads its preferences through this field.
        applicationContext = getApplicationContext();
        Theme.loadSampleRate();
    }
}
