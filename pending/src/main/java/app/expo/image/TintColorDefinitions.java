package app.expo.image;

public abstract class TintColorDefinitions {
   public static final u6.i_2 TintColorType;

   static {
      // Created once at class load, so every user shares this single option.
      u6.i_2 tintOption = new u6.i_2("ExpoTintColor", null, u6.i_2.e);
      TintColorType = tintOption;
   }
}
