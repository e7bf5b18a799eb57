package app.ui.support

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

/**
 * Returns the first context in the ContextWrapper chain that is a ComponentActivity, or null if the chain
 * ends without one.
 */
internal fun Context.findActivity(): androidx.activity.ComponentActivity? {
  if (this is androidx.activity.ComponentActivity) return this
  var ctx: Context = this
  while (ctx is ContextWrapper) {
    if (ctx is androidx.activity.ComponentActivity) return ctx
    ctx = ctx.baseContext
  }
  return null
}

internal fun DragAndDropEvent.packDragPosition(): Long {
  val x = toAndroidDragEvent().x
  val y = toAndroidDragEvent().y
  // x's float bits go in the high half. y is masked so its sign extension cannot overwrite x.
  return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
