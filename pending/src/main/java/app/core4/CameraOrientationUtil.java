/*
 * Camera rotation helpers: one combines a source rotation and a destination rotation, both in
 * degrees, into a relative image rotation, and logs the inputs and result when level 2 is enabled
 * for the tag; the other maps surface rotation codes 0 to 3 to degrees.
 */
package app.core4;

import app.format.MessageText;
import app.text.StringBuilders;
import app.ui.support.TaggedLogger;

public abstract class CameraOrientationUtil {
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees,
            boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            // Opposite facing subtracts: source 90 and destination 270 give (90 - 270 + 360) % 360
            // = 180; the added 360 keeps the result non-negative for inputs from 0 to 359.
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            // Same facing adds: 90 + 270 = 360, which % 360 turns into 0.
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        if (TaggedLogger.isLevelEnabled(2, TaggedLogger.normalizeTag("CameraOrientationUtil"))) {
            TaggedLogger.log("CameraOrientationUtil",
                    StringBuilders.ofTwoInts(destRotationDegrees, "getRelativeImageRotation: destRotationDegrees=",
                    sourceRotationDegrees, ", sourceRotationDegrees=", ", isOppositeFacing=")
                    .append(isOppositeFacing).append(", result=").append(result).toString());
        }
        return result;
    }

    public static int surfaceRotationToDegrees(int rotation) {
        // Codes 0, 1, 2 and 3 give 0, 90, 180 and 270; any other code throws
        // IllegalArgumentException.
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation != 3) {
                        throw new IllegalArgumentException(MessageText.withNumber(rotation, "Unsupported surface rotation: "));
                    }
                    return 270;
                }
                return 180;
            }
            return 90;
        }
        return 0;
    }
}
