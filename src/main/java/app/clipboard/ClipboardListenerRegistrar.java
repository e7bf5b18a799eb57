/*
 * Run as a no-argument function, it creates a new ClipboardState for the module, stores it on the
 * module, and attaches the state's listener to the system clipboard. When the clipboard service is
 * unavailable, it only logs that no events will arrive.
 */
package app.clipboard;

import app.layout.ClipboardState;

import android.content.ClipboardManager;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class ClipboardListenerRegistrar implements Function0 {

   //
   // Fields
   //

   public final ClipboardModule module;

   //
   // Constructors
   //

   public ClipboardListenerRegistrar(ClipboardModule module) {
      this.module = module;
   }

   //
   // Methods
   //

   @Override
   public Object invoke() {
      this.register();
      return dr.D_2.a;
   }

   public final void register() {
      // Each call builds a new state; no listener from an earlier state is removed here.
      ClipboardState clipboardState = new ClipboardState(this.module);
      this.module.clipboardState = clipboardState;
      ClipboardManager clipboardManager = (ClipboardManager) clipboardState.clipboardManager;
      if (clipboardManager != null) {
         // The cast expects the state's listener to be a ClipboardChangeListener; any other type
         // throws ClassCastException.
         clipboardManager.addPrimaryClipChangedListener((ClipboardChangeListener) clipboardState.listener);
      } else {
         Log.e(ClipboardLogTags.TAG, "'CLIPBOARD_SERVICE' unavailable. Events won't be received");
      }
   }
}
