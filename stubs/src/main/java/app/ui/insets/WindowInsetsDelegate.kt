/*
 * Stand-in for React Native's accessibility delegate (host): the delegate React Native sets on a
 * view that carries its accessibility tags. It keeps the view and the two values it was made with
 * and answers as Android's default delegate does.
 */
package app.ui.insets

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat

class WindowInsetsDelegate(val view: View, val edgeInsets: Int, val isRTL: Boolean) : AccessibilityDelegateCompat()
