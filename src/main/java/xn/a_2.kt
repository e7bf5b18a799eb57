package xn

import android.graphics.drawable.Drawable

/** Expo Image's decoded source: a drawable already in memory. */
class a_2(@JvmField val a: Drawable)
