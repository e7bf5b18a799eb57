/*
 * Switches a Canvas between Z-reordered and in-order drawing. On Android Q and later it calls
 * enableZ and disableZ; on older versions it uses reflected barrier methods, looked up once and
 * cached in private fields. It also maps a SheetState's nested user to a LinkState.
 */
package app.ui.support

import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.Method
import link.LinkDisabled
import link.LinkEnabled
import link.LinkState
import link.LinkUnavailable
import sheet.MaybeUser
import sheet.SheetState

private var reorderBarrierMethod: Method? = null
private var inorderBarrierMethod: Method? = null
private var reflectionInitialized = false

internal fun setZOrderEnabled(canvas: Canvas, enabled: Boolean) {
  val sdkVersion = Build.VERSION.SDK_INT

  if (sdkVersion >= Build.VERSION_CODES.Q) {
    if (enabled) canvas.enableZ() else canvas.disableZ()
    return
  }

  // The lookup runs once. A ReflectiveOperationException is swallowed and the flag is still set,
  // so any method that was not found stays null and later calls skip it.
  if (!reflectionInitialized) {
    run lookup@{
      try {
        if (sdkVersion == Build.VERSION_CODES.P) {
          // The hidden methods are looked up through Class.getDeclaredMethod called by reflection
          val getDeclaredMethod = Class::class.java.getDeclaredMethod(
            "getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java
          )
          reorderBarrierMethod = getDeclaredMethod.invoke(
            Canvas::class.java, "insertReorderBarrier", emptyArray<Class<*>>()) as Method
          inorderBarrierMethod = getDeclaredMethod.invoke(
            Canvas::class.java, "insertInorderBarrier", emptyArray<Class<*>>()) as Method
        } else {
          reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
          inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
        }
        val reorder = reorderBarrierMethod
        if (reorder == null || inorderBarrierMethod == null) return@lookup
        reorder.isAccessible = true
        inorderBarrierMethod?.isAccessible = true
      } catch (ignored: ReflectiveOperationException) {
      }
      reflectionInitialized = true
    }
  }

  // Enabling inserts a reorder barrier and disabling an inorder barrier; any failure of the invoke
  // is ignored.
  try {
    if (enabled) reorderBarrierMethod?.invoke(canvas)
    if (!enabled) inorderBarrierMethod?.invoke(canvas)
  } catch (ignored: ReflectiveOperationException) {
  }
}

/**
 * A null anywhere along the data chain, or a MaybeUser.Other, gives LinkUnavailable. A Some user
 * gives LinkDisabled when it is flagged disabled, and otherwise LinkEnabled with its value.
 */
internal fun SheetState.toLinkState(): LinkState {
  val user = data?.details?.info?.user
  return when (user) {
    is MaybeUser.Some -> if (user.disabled) LinkDisabled else LinkEnabled(user.value)
    is MaybeUser.Other, null -> LinkUnavailable
  }
}
