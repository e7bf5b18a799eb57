/*
 * Callback that receives either a loaded Typeface with a synchronous flag, or an int failure
 * reason.
 */
package app.bridge7;

import android.graphics.Typeface;

public abstract class FontLoadCallback {
    public abstract void onFontLoaded(Typeface typeface, boolean synchronous);

    public abstract void onFontFailed(int reason);
}
