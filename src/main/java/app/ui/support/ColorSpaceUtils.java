/*
 * Converts between linear light in the range 0 to 1 and 8-bit sRGB channel values, using the sRGB
 * curve with its linear segment near black.
 */
package app.ui.support;

public abstract class ColorSpaceUtils {
   public static int linearToSrgbByte(float linear) {
      // Input is clamped to 0..1 first. For example, 0.001 falls in the linear segment and gives
      // (int)(0.001 * 12.92 * 255 + 0.5) = 3.
      double value = Math.max(0.0F, Math.min(1.0F, linear));
      double scale;
      if (value <= 0.0031308) {
         scale = 12.92;
      } else {
         value = (float) Math.pow(value, 0.41666666F) - 0.055 / 1.055;
         scale = 1.055;
      }
      return (int) (value * scale * 255 + 0.5);
   }

   public static float srgbByteToLinear(int component) {
      float normalized = (float) component / 255.0F;
      // Components 0 to 10 use the linear part, since 10 / 255 ≈ 0.0392 ≤ 0.04045 while 11 / 255 ≈
      // 0.0431 is above it.
      return normalized <= 0.04045F ? normalized / 12.92F : (float) Math.pow((double) ((normalized + 0.055F) / 1.055F), 2.4000000953674316D);
   }
}
