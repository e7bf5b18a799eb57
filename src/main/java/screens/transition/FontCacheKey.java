/*
 * Immutable key made of a font size and a title-empty flag. Two keys are equal when both fields
 * match, and hashCode combines them as fontSize * 31 plus Boolean.hashCode.
 */
package screens.transition;

public final class FontCacheKey {
   public final int fontSize;
   public final boolean isTitleEmpty;

   public FontCacheKey(int fontSize, boolean isTitleEmpty) {
      this.fontSize = fontSize;
      this.isTitleEmpty = isTitleEmpty;
   }

   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof FontCacheKey)) return false;
      FontCacheKey other = (FontCacheKey)o;
      if (this.fontSize != other.fontSize) return false;
      if (this.isTitleEmpty != other.isTitleEmpty) return false;
      return true;
   }

   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so fontSize 16 with false hashes
      // to 496 + 1237 = 1733.
      return Integer.hashCode(this.fontSize) * 31 + Boolean.hashCode(this.isTitleEmpty);
   }

   public String toString() {
      return "CacheKey(fontSize=" + this.fontSize + ", isTitleEmpty=" + this.isTitleEmpty + ")";
   }
}
