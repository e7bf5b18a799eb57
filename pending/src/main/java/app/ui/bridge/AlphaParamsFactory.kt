package app.ui.bridge

import app.compose.Composer
import app.compose.ComposerImpl
import app.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import app.conversion.RecordDecoder
import app.decoding.DecoderEntry
import app.draw.AlphaParamsSetter
import app.records.ConverterRegistry
import app.reflect.TypeDescriptors
import app.typeconv.ClassConverters
import app.typeconv.TypeConverters
import app.ui.context.ModifierContext
import app.ui.scope.ComposableScope
import expo.modules.ui.AlphaParams

/** Decodes [AlphaParams] from the given map and returns an alpha modifier. */
public object AlphaParamsFactory :
    (Map<String, Any?>, ComposableScope?, ModifierContext?, (String, Map<String, Any?>) -> Unit, Composer?, Int) -> Modifier
    {

  override fun invoke(
    map: Map<String, Any?>,
    scope: ComposableScope?,
    context: ModifierContext?,
    emit: (String, Map<String, Any?>) -> Unit,
    composer: Composer?,
    changed: Int,
  ): Modifier {
    val composerImpl = composer as ComposerImpl
    // This must stay paired with endGroup before the return.
    composerImpl.startGroup(1785211681)

    val registry = ConverterRegistry.INSTANCE

    // If building the typed entry throws, decoding falls back to the class-based converter.
    val entry = runCatching {
      DecoderEntry(
          TypeConverters.fromType(TypeDescriptors.typeOf(AlphaParams::class.java, false, AlphaParamsClassProvider)),
          AlphaParamsDecoderProvider)
    }.getOrNull()

    // The converter must be a RecordDecoder; any other converter throws ClassCastException.
    val params = (registry.converterFor(entry ?: ClassConverters.fromClass(AlphaParams::class)) as RecordDecoder)
        .decoder.decode(map, null, false) as AlphaParams

    val modifier = AlphaParamsSetter.alpha(ModifierCompanion.INSTANCE, params.alpha)
    composerImpl.endGroup(false)
    return modifier
  }
}
