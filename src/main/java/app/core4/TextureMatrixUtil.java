/*
 * Edits a 4x4 OpenGL texture matrix in place within the unit square, using post-multiplied
 * translate, rotate and scale calls.
 */
package app.core4;

import android.opengl.Matrix;

public abstract class TextureMatrixUtil {
    /**
     * Moves the origin to (0.5, 0.5), rotates about z, then moves back, so the rotation pivots on
     * the texture center.
     */
    public static void rotateAroundCenter(float[] matrix, float degrees) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Scales y by -1 around y = 0.5, so a point at y maps to 1 - y: for example, 0.2 becomes 0.8.
     */
    public static void flipVertically(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }
}
