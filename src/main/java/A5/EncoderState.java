package A5;

import android.content.SharedPreferences;

/** Holder of the shared preferences that the stored app id and version are read from. */
public final class EncoderState {
    private final SharedPreferences preferences;

    public EncoderState(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences sharedPreferences() {
        return preferences;
    }
}
