/*
 * Builds a padding Modifier from a map of arguments. A converter from the registry decodes the map
 * into PaddingAllParams, and its all value becomes the same padding on every side, inside one
 * replace group.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.scope.ComposableScope as CarouselScope
import app.reflect.types.LazyKType as LazyConverter
import app.convert.types.TypeConverterWrapper as RecordMapper
import app.records.TypeConverterRegistry as ConverterProvider
import app.reflect.TypeDescriptors
import app.host.RuntimeContext
import app.reflect.classifierOf
import app.reflect.kTypeOf
import expo.modules.ui.PaddingAllParams

object PaddingAllParamsFactory : (Map<String, Any?>, CarouselScope?, RuntimeContext?, (String, Map<String, Any?>) -> Unit, Composer, Int) -> Modifier {
    override fun invoke(
        map: Map<String, Any?>,
        scope: CarouselScope?,
        context: RuntimeContext?,
        eventDispatcher: (String, Map<String, Any?>) -> Unit,
        `$composer`: Composer,
        `$changed`: Int
    ): Modifier {
        `$composer`.startReplaceGroup(-137508514)
        val converterProvider = ConverterProvider
        // A class based decoder is used when the typed one cannot be built
        val converter = runCatching {
            LazyConverter(
                classifierOf(TypeDescriptors.of(PaddingAllParams::class.java, false, PaddingAllParamsDescriptor.descriptor)),
                PaddingAllParamsClassProvider
            )
        }.getOrNull()
        // The registry's converter must be the wrapper type, and its result must be a
        // PaddingAllParams. Otherwise a cast throws before the modifier is built.
        val params = (converterProvider.obtainTypeConverter(converter ?: kTypeOf(PaddingAllParams::class)) as RecordMapper)
            .converter.convert(map, null, false) as PaddingAllParams
        // The value becomes density independent pixels, so all = 8 pads each of the four sides by
        // 8.dp.
        return Modifier.padding(params.all.dp).also {
            `$composer`.endReplaceGroup()
        }
    }
}
