/*
 * Turns a raw property map into a fill-max-size Modifier. It picks a type for FillMaxSizeParams,
 * asks the converter registry for the matching converter, decodes the map into params, and applies
 * the decoded fraction.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.convert.types.TypeConverterWrapper as RecordConverter
import app.host.RuntimeContext as ModifierSet
import app.records.TypeConverterRegistry as ConverterProvider
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.reflect.types.LazyKType as LazyConverter
import app.ui.scope.ComposableScope
import expo.modules.ui.FillMaxSizeParams

object FillMaxSizeContent {
    @Composable
    operator fun invoke(
        map: Map<String, Any?>,
        scope: ComposableScope?,
        modifier: ModifierSet?,
        bubbleEvent: (String, Map<String, Any?>) -> Unit
    ): Modifier {
        // Falls back to a type built from the class when the descriptor-based one cannot be created
        val decoder =
            runCatching {
                LazyConverter(
                    classifierOf(
                        TypeDescriptors.classType(
                            FillMaxSizeParams::class.java,
                            false,
                            FillMaxSizeParamsDescriptor.descriptor
                        )
                    ),
                    FillMaxSizeClassProvider
                )
            }.getOrNull()
        // The registry result is cast to RecordConverter without a check, so a converter of any
        // other type throws ClassCastException here.
        val mapperValue =
            ConverterProvider.obtainTypeConverter(
                decoder ?: kTypeOf(FillMaxSizeParams::class)
            ) as RecordConverter
        // This call is not wrapped in error handling, so a failure while decoding the map
        // propagates to the caller.
        val it: FillMaxSizeParams =
            mapperValue.converter.convert(
                map,
                null,
                false
            ) as FillMaxSizeParams
        // The fraction comes straight from the decoded params. For example, 0.5 makes the modifier
        // take half of the available width and half of the available height.
        return Modifier.fillMaxSize(it.fraction)
    }
}
