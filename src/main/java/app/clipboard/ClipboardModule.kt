/*
 * The clipboard module: as it starts, ClipboardListenerRegistrar attaches its listener to the system
 * clipboard, which sends onClipboardChanged with the content types of each new clip. Its string
 * functions read and write the primary clip as plain text or HTML; its image functions put a base64
 * image on the clipboard (saved into the cache's clipboard folder, shared through the clipboard's
 * file provider) and give the clip's image back as a data URI in the format asked for.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Html
import androidx.core.content.FileProvider
import app.core4.FileSaveFunctions
import app.layout.ClipboardState
import expo.modules.clipboard.GetImageOptions
import expo.modules.clipboard.GetStringOptions
import expo.modules.clipboard.SetStringOptions
import expo.modules.clipboard.StringFormat
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

class ClipboardModule : Module() {
  @JvmField var clipboardState: ClipboardState? = null
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  private val context: Context
    get() = appContext.b.f() ?: throw CodedException("ERR_CLIPBOARD", "No React context", null)

  private val clipboard: ClipboardManager
    get() = context.getSystemService(ClipboardManager::class.java)
        ?: throw CodedException("ERR_CLIPBOARD_UNAVAILABLE", "'CLIPBOARD_SERVICE' unavailable", null)

  override fun definition() = ModuleDefinition {
    Name("ExpoClipboard")
    Events("onClipboardChanged")

    AsyncFunction("getStringAsync") { options: GetStringOptions? ->
      val item = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
      when (StringFormatSwitchMap.`$SwitchMap$expo$modules$clipboard$StringFormat`[(options?.preferredFormat ?: StringFormat.PLAIN).ordinal]) {
        2 -> item?.coerceToHtmlText(context)
        else -> item?.coerceToText(context)?.toString()
      } ?: ""
    }

    AsyncFunction("setStringAsync") { content: String, options: SetStringOptions? ->
      val clip = when (StringFormatSwitchMap.`$SwitchMap$expo$modules$clipboard$StringFormat`[(options?.inputFormat ?: StringFormat.PLAIN).ordinal]) {
        2 -> ClipData.newHtmlText(null, Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString(), content)
        else -> ClipData.newPlainText(null, content)
      }
      clipboard.setPrimaryClip(clip)
      true
    }

    AsyncFunction("getImageAsync") { options: GetImageOptions?, promise: Promise ->
      val uri = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
      if (uri == null) {
        promise.resolve(null)
        return@AsyncFunction
      }
      launch(promise) {
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw CodedException("ERR_CLIPBOARD_IMAGE", "The clip's image could not be decoded", null)
        val quality = ((options?.jpegQuality ?: 1.0) * 100).toInt()
        val data = suspendCall<String> { FileSaveFunctions.encodeImage(bitmap, options?.format ?: expo.modules.clipboard.ImageFormat.JPG, quality, it) }
        mapOf("data" to data, "size" to mapOf("width" to bitmap.width, "height" to bitmap.height))
      }
    }

    AsyncFunction("setImageAsync") { base64Image: String, promise: Promise ->
      launch(promise) {
        val saved = suspendCall<Uri> { FileSaveFunctions.saveImage(context, base64Image, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".ClipboardFileProvider", File(saved.path!!))
        clipboard.setPrimaryClip(ClipData.newUri(context.contentResolver, "image", uri))
        null
      }
    }

    OnCreate { ClipboardListenerRegistrar(this@ClipboardModule).register() }
    OnDestroy { scope.cancel() }
  }

  /** Runs a suspending body on the module's scope and settles the promise with its result or error. */
  private fun launch(promise: Promise, body: suspend () -> Any?) {
    scope.launch {
      try {
        promise.resolve(body())
      } catch (e: CodedException) {
        promise.reject(e)
      } catch (e: Exception) {
        promise.reject(CodedException("ERR_CLIPBOARD_IMAGE", e.message, e))
      }
    }
  }

  /** Calls one of FileSaveFunctions' suspending functions, written with their continuation last. */
  @Suppress("UNCHECKED_CAST")
  private suspend fun <T> suspendCall(call: (kotlin.coroutines.Continuation<Any?>) -> Any?): T =
      kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> call(continuation as kotlin.coroutines.Continuation<Any?>) } as T
}
