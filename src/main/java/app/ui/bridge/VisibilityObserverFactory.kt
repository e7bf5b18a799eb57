/*
 * Builds a Modifier that reports visibility changes as events. The incoming map is converted to
 * OnVisibilityChangedParams through the type converter registry, and its minDurationMs and
 * minFractionVisible configure onVisibilityChanged. A remembered callback dispatches a
 * "visibility" event whose map holds the reported value under "visible". The outer replace group
 * must enclose the inner remembered group.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged
import app.convert.types.TypeConverterWrapper as RecordConverter
import app.host.RuntimeContext as HostContext
import app.records.TypeConverterRegistry as ConverterRegistry
import app.reflect.TypeDescriptors
import app.reflect.classifierOf as DecoderFactory
import app.reflect.kTypeOf as DecoderFallback
import app.reflect.types.LazyKType as ConverterKey
import app.ui.scope.ComposableScope as ComposeScope
import expo.modules.ui.OnVisibilityChangedParams

object VisibilityObserverFactory :
  Function6<Map<String, Any?>, ComposeScope?, HostContext?, Function2<String, Map<String, Any?>, Unit>, Composer, Int, Modifier> {
  override fun invoke(
    map: Map<String, Any?>,
    composeScope: ComposeScope?,
    hostContext: HostContext?,
    eventDispatcher: Function2<String, Map<String, Any?>, Unit>,
    composer: Composer,
    changed: Int,
  ): Modifier {
    val composerImpl = composer
    composerImpl.startReplaceGroup(641444395)
    val registry = ConverterRegistry
    // Fall back to a class-based lookup when the typed key cannot be built.
    val key = runCatching {
      // Any exception while building the typed key is caught, and the key becomes null.
      ConverterKey(
        DecoderFactory(
          TypeDescriptors.of(OnVisibilityChangedParams::class.java, false, OnVisibilityChangedParamsClassDefinition.classDefinition),
        ),
        OnVisibilityChangedParamsClassProvider,
      )
    }.getOrNull()
    // With a null key, the registry is queried through DecoderFallback for
    // OnVisibilityChangedParams instead.
    val params = (registry.obtainTypeConverter(key ?: DecoderFallback(OnVisibilityChangedParams::class)) as RecordConverter)
      .converter.convert(map, null, false) as OnVisibilityChangedParams
    val minDurationMs = params.minDurationMs
    val minFractionVisible = params.minFractionVisible
    composerImpl.startReplaceGroup(5004770)
    // When changed and 0xc00 equals 0x800, the callback is rebuilt directly. Otherwise
    // composer.changed decides, but only if the xor exceeds 2048. For example, changed 0 gives
    // 0xc00, which is 3072, so the composer is asked, while changed 0xc00 gives 0, so the
    // remembered callback is kept.
    val dispatcherChanged =
      ((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(eventDispatcher) || (changed and 0xc00) == 2048
    var callbackValue = composerImpl.rememberedValue()
    if (dispatcherChanged || callbackValue === Composer.Empty) {
      callbackValue = { visible: Any? -> eventDispatcher("visibility", mapOf("visible" to visible)) }
      composerImpl.updateRememberedValue(callbackValue)
    }
    @Suppress("UNCHECKED_CAST")
    val callback = callbackValue as Function1<Any?, Unit>
    composerImpl.endReplaceGroup()
    val modifier = Modifier.onVisibilityChanged(minDurationMs, minFractionVisible, null, callback)
    // Closes the group opened by startReplaceGroup(641444395). The earlier endReplaceGroup closed startReplaceGroup(5004770).
    composerImpl.endReplaceGroup()
    return modifier
  }
}
