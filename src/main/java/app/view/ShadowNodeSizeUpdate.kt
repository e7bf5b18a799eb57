package app.view

import expo.modules.kotlin.views.ShadowNodeProxy

/** Sets a measured content size, in dp, on a view's shadow node; NaN leaves that axis to React Native. */
class ShadowNodeSizeUpdate(
  private val proxy: ShadowNodeProxy,
  private val width: Double,
  private val height: Double,
) : Runnable {
  override fun run() = proxy.setViewSize(width, height)
}
