/*
 * Turns one entry of a props map into a Compose-animated float. A plain number is snapped to at
 * once. A map with "$animated" set to true supplies targetValue and an animationSpec description.
 * Its "$type" picks a params record, which the registry's converter fills from the map and turns
 * into a spring, tween, snap or keyframes spec. It also adds two small helpers that pass results
 * and coded errors to an expo Promise.
 */
package app.ui.support

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import app.convert.types.TypeConverterWrapper as RecordConverter
import app.records.TypeConverterRegistry as RecordMapper
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.reflect.types.LazyKType as LazyConverter
import expo.modules.kotlin.exception.CodedException
import expo.modules.ui.convertibles.KeyframesSpecParams
import expo.modules.ui.convertibles.SnapSpecParams
import expo.modules.ui.convertibles.SpringSpecParams
import expo.modules.ui.convertibles.TweenSpecParams
import app.reflect.TypeDescriptors
import expo.modules.kotlin.Promise as Promise2
import kotlin.reflect.typeOf

/**
 * Passes the exception's code, localized message and cause to reject.
 */
fun Promise2.rejectPromise(exception: CodedException) = reject(exception.code, exception.localizedMessage, exception.cause)

fun Promise2.resolvePromise(result: Collection<*>) = resolve(result as Any?)

@Composable
fun animatedFloat(values: Map<String, Any?>, key: String, defaultValue: Float): Float {
    // If the key is missing, or its value is neither a number nor an animated map, the result
    // stays at defaultValue with a snap spec.
    val raw = values[key]
    var target = defaultValue
    if (raw is Number) {
        // Example: values["alpha"] = 0.5 gives target 0.5f, animated with snap.
        target = raw.toFloat()
    } else if (raw is Map<*, *>) {
        if (raw["\$animated"] == true) {
            val targetValue = raw["targetValue"]
            // When "$animated" is true, targetValue must be a Number: null or another type throws
            // here.
            target = (targetValue as Number).toFloat()
        }
    }
    val spec: AnimationSpec<Float> = if (raw is Map<*, *> && raw["\$animated"] == true) {
        val specMap = raw["animationSpec"]
        // If animationSpec is not a map, specMap2 and type are null, so the else branch applies
        // and the default spring is used.
        val specMap2 = specMap.let { it as? Map<String, Any?> }
        val type = specMap2?.get("\$type")
        val animSpec = when (type) {
            "spring" -> {
                // The converter is built lazily from the record type; a class-based one is used if that fails.
                val converter = runCatching {
                    LazyConverter(
                        classifierOf(
                            TypeDescriptors.lazyType(SpringSpecParams::class.java, false) { typeOf<SpringSpecParams>() },
                        ),
                        { SpringSpecParams::class },
                    )
                }.getOrNull()
                ((RecordMapper.obtainTypeConverter(converter ?: kTypeOf(SpringSpecParams::class)) as RecordConverter)
                    .converter.convert(specMap2!!, null, false) as SpringSpecParams).toAnimationSpec()
            }

            "tween" -> {
                val converter = runCatching {
                    LazyConverter(
                        classifierOf(
                            TypeDescriptors.lazyType(TweenSpecParams::class.java, false) { typeOf<TweenSpecParams>() },
                        ),
                        { TweenSpecParams::class },
                    )
                }.getOrNull()
                ((RecordMapper.obtainTypeConverter(converter ?: kTypeOf(TweenSpecParams::class)) as RecordConverter)
                    .converter.convert(specMap2!!, null, false) as TweenSpecParams).toAnimationSpec()
            }

            "snap" -> {
                val converter = runCatching {
                    LazyConverter(
                        classifierOf(
                            TypeDescriptors.lazyType(SnapSpecParams::class.java, false) { typeOf<SnapSpecParams>() },
                        ),
                        { SnapSpecParams::class },
                    )
                }.getOrNull()
                ((RecordMapper.obtainTypeConverter(converter ?: kTypeOf(SnapSpecParams::class)) as RecordConverter)
                    .converter.convert(specMap2!!, null, false) as SnapSpecParams).toAnimationSpec()
            }

            "keyframes" -> {
                val converter = runCatching {
                    LazyConverter(
                        classifierOf(
                            TypeDescriptors.lazyType(KeyframesSpecParams::class.java, false) { typeOf<KeyframesSpecParams>() },
                        ),
                        { KeyframesSpecParams::class },
                    )
                }.getOrNull()
                ((RecordMapper.obtainTypeConverter(converter ?: kTypeOf(KeyframesSpecParams::class)) as RecordConverter)
                    .converter.convert(specMap2!!, null, false) as KeyframesSpecParams).toAnimationSpec(specMap2)
            }

            else -> null
        }
        // Example: {"$animated": true, "targetValue": 1, "animationSpec": {"$type": "bounce"}}
        // animates toward 1f with a default spring().
        animSpec ?: spring()
    } else {
        // Non-animated values jump straight to the target with no in-between frames.
        snap()
    }
    // The key doubles as the animation label, and the returned value changes across recompositions
    // while the animation runs.
    return animateFloatAsState(
        targetValue = target,
        animationSpec = spec,
        label = key,
    ).value
}
