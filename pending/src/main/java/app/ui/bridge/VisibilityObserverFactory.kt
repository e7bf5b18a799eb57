package app.ui.bridge

import app.account.ui.DecoderFactory
import app.account.ui.DecoderFallback
import app.host.HostContext
import app.meta.TypeDescriptors
import records.RecordConverter
import app.types.ConverterRegistry
import app.typing.ConverterKey
import app.ui.support.ComposeScope
import expo.modules.ui.OnVisibilityChangedParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function6

/**
 * Decodes the props map into OnVisibilityChangedParams. Returns a modifier that reports visibility
 * changes through eventDispatcher as a "visibility" event.
 */
object VisibilityObserverFactory :
  Function6<Map<String, Any?>, ComposeScope?, HostContext?, Function2<String, Map<String, Any?>, Unit>, y1.m, Int, O1.s_2> {
  override fun invoke(
    map: Map<String, Any?>,
    composeScope: ComposeScope?,
    hostContext: HostContext?,
    eventDispatcher: Function2<String, Map<String, Any?>, Unit>,
    composer: y1.m,
    changed: Int,
  ): O1.s_2 {
    val composerImpl = composer as app.compose.H_2
    composerImpl.X(641444395)
    val registry = ConverterRegistry
    // Fall back to a class-based lookup when the typed key cannot be built.
    val key = runCatching {
      ConverterKey(
        DecoderFactory.create(
          TypeDescriptors.of(OnVisibilityChangedParams::class.java, false, OnVisibilityChangedParamsAccessor.DESCRIPTOR),
        ),
        OnVisibilityChangedParamsClassProvider,
      )
    }.getOrNull()
    // If building the typed key threw, key is null and the class-based DecoderFallback key is used
    // instead. The converter must be a RecordConverter, or the cast throws.
    val params = (registry.converterFor(key ?: DecoderFallback.create(OnVisibilityChangedParams::class)) as RecordConverter)
      .decoder.decode(map, null, false) as OnVisibilityChangedParams
    val minDurationMs = params.minDurationMs
    val minFractionVisible = params.minFractionVisible
    composerImpl.X(5004770)
    // The remembered callback is rebuilt only when the dispatcher is seen as changed or nothing is
    // stored yet. Otherwise the stored lambda is reused.
    val dispatcherChanged =
      ((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.f(eventDispatcher) || (changed and 0xc00) == 2048
    var callbackValue = composerImpl.L()
    if (dispatcherChanged || callbackValue === y1.l_2.a) {
      // The payload is a one-entry map, for example "visible" to true.
      callbackValue = { visible: Any? -> eventDispatcher("visibility", mapOf("visible" to visible)) }
      composerImpl.h0(callbackValue)
    }
    @Suppress("UNCHECKED_CAST")
    val callback = callbackValue as Function1<Any?, Unit>
    composerImpl.p(false)
    val modifier = n2.J_2.q(minDurationMs, minFractionVisible, callback)
    // Closes the group opened by X(641444395). The earlier p(false) closed X(5004770).
    composerImpl.p(false)
    return modifier
  }
}
