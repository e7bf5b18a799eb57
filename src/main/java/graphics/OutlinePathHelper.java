/*
 * Static wrapper that sets an Outline to an arbitrary Path through Outline.setPath.
 */
package graphics;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathHelper {

    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
