/*
 * Parcelable base type whose subclasses must return a LauncherOptions from getOptions.
 */
package app.googlepay;

import android.os.Parcelable;

public abstract class LauncherOptionsBase implements Parcelable {
    public abstract LauncherOptions getOptions();
}
