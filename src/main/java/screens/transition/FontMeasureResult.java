/*
 * Pairs a FontCacheKey with a float scale. DEFAULT uses fontSize Integer.MIN_VALUE, isTitleEmpty
 * false and scale 0.
 */
package screens.transition;

public final class FontMeasureResult {
   public static final FontMeasureResult DEFAULT = new FontMeasureResult(new FontCacheKey(Integer.MIN_VALUE, false), 0.0F);
   public final FontCacheKey key;
   public final float scale;

   public FontMeasureResult(FontCacheKey key, float scale) {
      this.key = key;
      this.scale = scale;
   }
}
