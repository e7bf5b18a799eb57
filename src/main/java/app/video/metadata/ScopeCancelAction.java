/*
 * When invoked, passes owner.scope and a new an.c_2 to Os.G_2.g. An IllegalStateException from
 * that call is logged under ExpoVideoMetadata instead of propagating, and dr.D_2.a is returned
 * either way.
 */
package app.video.metadata;

import an.c_2;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class ScopeCancelAction implements Function0 {

   public final VideoMetadataModule owner;

   public final kotlin.Unit cancelScope() {
      try {
         Os.G_2.g(this.owner.scope, new c_2());
      } catch (IllegalStateException e) {
         Log.e("ExpoVideoMetadata", "The scope does not have a job in it");
      }
      return dr.D_2.a;
   }

   public ScopeCancelAction(VideoMetadataModule owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return this.cancelScope();
   }
}
