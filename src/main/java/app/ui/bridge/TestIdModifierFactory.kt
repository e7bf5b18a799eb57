package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.convert.types.TypeConverterWrapper
import app.reflect.TypeDescriptors
import app.host.RuntimeContext
import app.records.TypeConverterRegistry
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.reflect.types.LazyKType
import app.ui.scope.ComposableScope as ModifierScope
import app.ui.bridge.TestIDParamsClassGetter as TestIDParamsClassProvider
import app.ui.bridge.TestIDParamsPropertyAccessor as TestIDParamsDescriptor
import expo.modules.ui.TestIDParams

/**
 * Converts the given map to [TestIDParams]. A non-empty test id becomes a test tag on the
 * returned modifier; a missing or empty one yields a plain [Modifier].
 */
@OptIn(ExperimentalComposeUiApi::class)
val TestIdModifierFactory: @Composable (
  Map<String, Any?>,
  ModifierScope?,
  RuntimeContext?,
  (String, Map<String, Any?>) -> Unit,
) -> Modifier = { map, _, _, _ ->
  val converterProvider = TypeConverterRegistry
  // Falls back to the plain class type when the described type cannot be built
  val type = runCatching {
    // Building the described type may throw. runCatching turns that into null, so the plain
    // `kTypeOf(TestIDParams::class)` is used instead.
    LazyKType(
      classifierOf(TypeDescriptors.classType(TestIDParams::class.java, false, TestIDParamsDescriptor.descriptor)),
      TestIDParamsClassProvider,
    )
  }.getOrNull()
  val wrapper = converterProvider.obtainTypeConverter(type ?: kTypeOf(TestIDParams::class)) as TypeConverterWrapper
  val testID = (wrapper.converter.convert(map, null, false) as TestIDParams).testID
  testID?.let {
    // An empty id is treated like a missing one: "" yields a plain Modifier with no tag.
    if (it.length == 0) {
      Modifier
    } else {
      // testTagsAsResourceId lets UI Automator see the tag as a resource id, not only Compose
      // tests.
      Modifier.semantics { testTagsAsResourceId = true }.testTag(it)
    }
  } ?: Modifier
}
