/*
 * Turns a property map into a shadow Modifier. A converter from ConverterRegistry, looked up by
 * type, turns the map into a ShadowParams record. The record's elevation is then applied as
 * Modifier.shadow in dp. Only the map argument is read; the scope, ModifierSet and callback
 * arguments are ignored.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.convert.types.TypeConverterWrapper as ConverterHolder
import app.host.RuntimeContext as ModifierSet
import app.records.TypeConverterRegistry as ConverterRegistry
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.reflect.types.LazyKType as RecordProxy
import app.ui.scope.ComposableScope
import expo.modules.ui.ShadowParams

/**
 * Nothing is remembered, so every invocation rebuilds the lookup key and converts the map again.
 * An elevation of 4 yields Modifier.shadow(4.dp). Both casts throw if the registry or the
 * converter returns another type.
 */
val ShadowParamsRenderer: @Composable (
    Map<String, Any?>,
    ComposableScope?,
    ModifierSet?,
    (String, Map<String, Any?>) -> Unit,
) -> Modifier = { map, _, _, _ ->
    // Uses the typed proxy when it can be built, else a converter looked up by class
    val proxy = runCatching {
        RecordProxy(
            classifierOf(
                TypeDescriptors.classType(ShadowParams::class.java, false, ShadowParamsDescriptor.descriptor)
            ),
            ShadowParamsClassProvider,
        )
    }.getOrNull()
    val converter = ConverterRegistry.obtainTypeConverter(
        proxy ?: kTypeOf(ShadowParams::class)
    ) as ConverterHolder
    val record = converter.converter.convert(map, null, false) as ShadowParams
    Modifier.shadow(record.elevation.dp)
}
