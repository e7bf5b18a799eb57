/*
 * Top-level weak reference slot, plus delegation that reads a ValueSource by invoking it.
 */
package app.ui.support

import app.functions.ValueSource
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

@JvmField
var reference: WeakReference<Any?>? = null

operator fun ValueSource.getValue(thisRef: Any?, p: KProperty<*>): Any? = invoke()
