/*
 * Takes an activity result code; the implementations shown accept only -1 as success.
 */
package app.location;

public interface SettingsResultCallback {
    void onSettingsResult(int result);
}
