/*
 * Turns a map of modifier arguments into a fillMaxWidth Modifier. A converter from the registry
 * decodes the map into FillMaxWidthParams, and its fraction is passed to fillMaxWidth. The work
 * happens inside one replace group that is closed once the modifier exists.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.scope.ComposableScope as CarouselScope
import app.reflect.types.LazyKType as LazyConverter
import app.convert.types.TypeConverterWrapper as RecordMapper
import app.records.TypeConverterRegistry as ConverterProvider
import app.reflect.TypeDescriptors
import app.host.RuntimeContext
import app.reflect.classifierOf
import app.reflect.kTypeOf
import expo.modules.ui.FillMaxWidthParams

object FillMaxWidthParamsFactory : (Map<String, Any?>, CarouselScope?, RuntimeContext?, (String, Map<String, Any?>) -> Unit, Composer, Int) -> Modifier {
    override fun invoke(
        map: Map<String, Any?>,
        scope: CarouselScope?,
        context: RuntimeContext?,
        eventDispatcher: (String, Map<String, Any?>) -> Unit,
        `$composer`: Composer,
        `$changed`: Int
    ): Modifier {
        `$composer`.startReplaceGroup(1622994276)
        val converterProvider = ConverterProvider
        // A class based decoder is used when the typed one cannot be built
        val converter = runCatching {
            LazyConverter(
                classifierOf(TypeDescriptors.of(FillMaxWidthParams::class.java, false, FillMaxWidthParamsBinding.descriptor)),
                FillMaxWidthParamsClass
            )
        }.getOrNull()
        // The registry's converter must be the wrapper type, and its result must be a
        // FillMaxWidthParams. Otherwise a cast throws before any modifier is built.
        val params = (converterProvider.obtainTypeConverter(converter ?: kTypeOf(FillMaxWidthParams::class)) as RecordMapper)
            .converter.convert(map, null, false) as FillMaxWidthParams
        // For example, a fraction of 0.5 yields a modifier that fills half of the incoming maximum
        // width.
        return Modifier.fillMaxWidth(params.fraction).also {
            `$composer`.endReplaceGroup()
        }
    }
}
