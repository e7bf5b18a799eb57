/*
 * Holds a Glide memory Option keyed "ExpoTintColor" with no default; memory options are not
 * written into disk cache keys.
 */
package app.expo.image;

public abstract class TintColorDefinitions {
   public static final com.bumptech.glide.load.Option TintColorType;

   static {
      com.bumptech.glide.load.Option tintOption = com.bumptech.glide.load.Option.memory("ExpoTintColor");
      TintColorType = tintOption;
   }
}
