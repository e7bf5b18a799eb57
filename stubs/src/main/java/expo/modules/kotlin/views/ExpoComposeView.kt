/*
 * Stand-in for Expo's Compose view (Expo host): a native view that composes its content from the
 * props record JavaScript set on it, keeps the functions JavaScript may call on it, and hands the
 * view's events to JavaScript.
 */
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.reflect.TypeDescriptor
import converters.RecordMapper
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.HostView

abstract class ExpoComposeView(
  context: Context,
  private val module: Module,
  private val propsClass: Class<out Record>,
) : FrameLayout(context) {
  /** The functions JavaScript may call on this view, by name, while its content registers them. */
  val functionHandlers = LinkedHashMap<String, suspend (Array<Any?>) -> Any?>()

  private val propsState = mutableStateOf<Record?>(null)

  /** The props record JavaScript last set (null until then); a view narrows its type, as Expo's `ExpoComposeView<T>.props`. */
  open val props: Record? get() = propsState.value

  val appContext: expo.modules.kotlin.AppContext get() = module.appContext

  init {
    // A view nested in another Expo view or in Expo UI's host is composed by its parent, not on its own.
    addView(ComposeView(context).apply { setContent { if (this@ExpoComposeView.parent !is ExpoComposeView && this@ExpoComposeView.parent !is HostView) Composed() } })
  }

  /** Sets the props JavaScript rendered the view with; the content recomposes with them. */
  fun setProps(values: Map<String, Any?>) {
    propsState.value = RecordMapper().converterFor(TypeDescriptor(propsClass, false)).convert(values, null, false) as Record?
  }

  @Composable
  protected abstract fun Content(props: Any)

  /** Composes this view's content with the props JavaScript set, where its parent places it. */
  @Composable
  fun Composed() {
    propsState.value?.let { Content(it) }
  }

  /** Composes the Expo views JavaScript nested in this one, in order. */
  @Composable
  fun Children() {
    for (i in 0 until childCount) {
      (getChildAt(i) as? ExpoComposeView)?.Composed()
    }
  }

  /** Sends one of the view's events to JavaScript; a record goes as the map of its fields (a record in a field as its map too), a map as it is. */
  fun sendEvent(name: String, payload: Any?) {
    val body = when (payload) {
      null, Unit -> null
      is Record -> fields(payload)
      is Map<*, *> -> @Suppress("UNCHECKED_CAST") (payload as Map<String, Any?>)
      else -> mapOf("value" to payload)
    }
    module.sendEvent(name, body)
  }

  private fun fields(record: Record): Map<String, Any?> =
    record.javaClass.declaredFields.filter { it.isAnnotationPresent(Field::class.java) }.associate {
      it.isAccessible = true
      val value = it.get(record)
      it.getAnnotation(Field::class.java)!!.key.ifEmpty { it.name } to if (value is Record) fields(value) else value
    }
}
