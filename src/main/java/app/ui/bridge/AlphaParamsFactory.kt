/*
 * Builds an alpha Modifier during composition by decoding an AlphaParams record from a
 * string-keyed map through the converter registry. The replace group opened before decoding is
 * closed just before the modifier is returned.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.convert.types.TypeConverterWrapper as RecordDecoder
import app.reflect.types.LazyKType as DecoderEntry
import app.records.TypeConverterRegistry as ConverterRegistry
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.host.RuntimeContext as ModifierContext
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
    // The composer must be non-null, since this cast fails on null.
    val composerImpl = composer as ComposerImpl
    // This must stay paired with endReplaceGroup before the return.
    composerImpl.startReplaceGroup(1785211681)

    val registry = ConverterRegistry

    // If building the explicit type entry throws, the registry is asked with the plain Kotlin type
    // instead.
    val entry = runCatching {
      DecoderEntry(
          classifierOf(TypeDescriptors.classType(AlphaParams::class.java, false, AlphaParamsBinding.descriptor)),
          AlphaParamsClassProvider)
    }.getOrNull()

    // The registry must hand back a RecordDecoder, whose converter turns the map into AlphaParams.
    val params = (registry.obtainTypeConverter(entry ?: kTypeOf(AlphaParams::class)) as RecordDecoder)
        .converter.convert(map, null, false) as AlphaParams

    // The alpha value comes straight from the decoded params.
    val modifier = Modifier.alpha(params.alpha)
    composerImpl.endReplaceGroup()
    return modifier
  }
}
