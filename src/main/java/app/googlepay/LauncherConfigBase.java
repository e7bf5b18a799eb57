/*
 * Abstract Parcelable base that adds no members beyond those of Parcelable.
 */
package app.googlepay;

import android.os.Parcelable;

public abstract class LauncherConfigBase implements Parcelable {
}
