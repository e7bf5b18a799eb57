/*
 * Static wrapper that sets an Outline to a Path, which the platform expects to be convex.
 */
package graphics;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class ConvexOutlineHelper {

    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
