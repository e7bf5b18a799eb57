/*
 * The clipboard module: as it starts, ClipboardListenerRegistrar attaches its listener to the system
 * clipboard, which sends onClipboardChanged with the content types of each new clip.
 */
package app.clipboard

import app.layout.ClipboardState
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ClipboardModule : Module() {
  @JvmField var clipboardState: ClipboardState? = null

  override fun definition() = ModuleDefinition {
    Name("ExpoClipboard")
    Events("onClipboardChanged")
    OnCreate { ClipboardListenerRegistrar(this@ClipboardModule).register() }
  }
}
