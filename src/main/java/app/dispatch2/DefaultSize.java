/*
 * Holds one shared default Size of 640 by 480.
 */
package app.dispatch2;

import android.util.Size;

public abstract class DefaultSize {
    public static final Size SIZE = new Size(640, 480);
}
