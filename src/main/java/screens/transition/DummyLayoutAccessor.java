/*
 * Returns the result of ScreenDummyLayoutHelper.k.get() cast to ScreenDummyLayoutHelper.
 * @DoNotStrip keeps the method under stripping rules that honor that annotation.
 */
package screens.transition;

import com.facebook.jni.annotations.DoNotStrip;
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;

public final class DummyLayoutAccessor {
   @DoNotStrip
   public final ScreenDummyLayoutHelper getInstance() {
      ScreenDummyLayoutHelper instance = (ScreenDummyLayoutHelper)ScreenDummyLayoutHelper.k.get();
      return instance;
   }
}
