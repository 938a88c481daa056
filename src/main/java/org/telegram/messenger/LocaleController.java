/*
 * Returns the string for resource res through the static application context, which must be set
 * already.
 */
package org.telegram.messenger;

public class LocaleController {

    public static String getString(String key, int res) {
        return ApplicationLoader.applicationContext.getString(res);
    }
}
