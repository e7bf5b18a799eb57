/*
 * Does the write on its own thread: the value is encrypted by StatisticsUtil.encryptAes and
 * encoded by PrefsUtil.encode, and that one string is stored under the target's name in each store
 * whose flag bit is set, so the chosen stores hold identical text.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Encrypts a value and stores it where the flag bits say:
 * 0x1 system settings, 0x10 settings store, 0x100 shared preferences.
 */
public final class SettingsWriteThread extends Thread {
        public final SettingsTarget settings;
        public final String value;
        public final int flags;

        public SettingsWriteThread(SettingsTarget settings, String value, int flags) {
            super();
            this.settings = settings;
            this.value = value;
            this.flags = flags;
        }

        @Override
        public final void run() {
            Context context = this.settings.context;
            // Stays empty if encryption or encoding throws (a null from encryptAes fails on
            // length), and the check below then skips every store.
            String EnrString = "";
            try {
                byte[] encrypted = StatisticsUtil.encryptAes(this.value.getBytes("UTF-8"));
                EnrString = PrefsUtil.encode(encrypted.length, encrypted);
            } catch (Throwable e) {
                // nothing is stored
            }

            if (!TextUtils.isEmpty(EnrString)) {
                // Bits are tested independently, so flags 0x101 writes to system settings and
                // shared preferences but not the settings store.
                if ((this.flags & 1) > 0) {
                    try {
                        // False unless the user has let this app modify system settings; the write
                        // is then skipped without error.
                        if (Settings.System.canWrite(context)) {
                            Settings.System.putString(context.getContentResolver(), this.settings.name, EnrString);
                        }
                    } catch (Exception e) {
                        // writing system settings is optional
                    }
                }
                if ((this.flags & 16) > 0) {
                    SettingsStore.putSetting(context, this.settings.name, EnrString);
                }
                if ((this.flags & 256) > 0) {
                    SharedPreferences.Editor edit = context.getSharedPreferences(SettingsTarget.PREFS_NAME, 0).edit();
                    edit.putString(this.settings.name, EnrString);
                    // apply writes to disk asynchronously, so the thread may end first.
                    edit.apply();
                }
            }
        }
    }
