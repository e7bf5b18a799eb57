/*
 * Renders four kinds of progress indicator from props objects, mapping each nullable prop to a
 * Compose value or falling back to a Material3 or IndicatorDefaults default. A non-null progress
 * selects the determinate overload, fed through a lambda remembered per props instance; otherwise
 * the indeterminate overload is called, with different track and cap defaults. Wavy forms go
 * through IndicatorUpdate. toStrokeCap parses cap names, contextOf reads a weakly held Context,
 * and circularProgressIndicator calls the circular composable through a stored lambda with an
 * explicit Composer.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.support

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.errors.ErrorCodeException
import app.generated.IndicatorDefaults
import app.generated.IndicatorUpdate
import app.ui.bridge.DrawStopSupplier
import app.ui.scope.ComposableScope
import modifiers.ModifierRegistry
import views.ContentScope
import expo.modules.ui.CircularProgressIndicatorProps
import expo.modules.ui.CircularWavyProgressIndicatorProps
import expo.modules.ui.LinearProgressIndicatorProps
import expo.modules.ui.LinearWavyProgressIndicatorProps
import java.lang.ref.WeakReference

@Composable
fun ComposableScope.CircularProgressIndicator(props: CircularProgressIndicatorProps) {
    // Modifiers are built with a no-op callback, so only the registry's returned modifier is used.
    val modifier = ModifierRegistry.applyModifiers(props.modifiers, null, this) { _, _ -> }

    val color = props.color?.toComposeColor() ?: ProgressIndicatorDefaults.circularColor
    // A numeric width such as 4 becomes 4.dp; null keeps the Material3 circular stroke width.
    val strokeWidth = props.strokeWidth?.dp ?: ProgressIndicatorDefaults.CircularStrokeWidth

    // A non-null progress picks the determinate overload; null makes the indicator run
    // indeterminately.
    if (props.progress != null) {
        val trackColor = props.trackColor?.toComposeColor() ?: ProgressIndicatorDefaults.circularDeterminateTrackColor
        // toStrokeCap returns null for a null or unknown name, so "Round" maps to StrokeCap.Round
        // while "flat" falls back to the determinate default cap.
        val strokeCap = props.strokeCap.toStrokeCap() ?: ProgressIndicatorDefaults.CircularDeterminateStrokeCap
        val gapSize = props.gapSize?.dp ?: ProgressIndicatorDefaults.CircularIndicatorTrackGapSize

        // The progress lambda is remembered per props instance, so new props bring a fresh lambda;
        // the 0 fallback keeps its result non-null.
        androidx.compose.material3.CircularProgressIndicator(
            remember(props) { { props.progress ?: 0f } },
            modifier,
            color,
            strokeWidth,
            trackColor,
            strokeCap,
            gapSize
        )
    } else {
        // Indeterminate circles default to a transparent track rather than the determinate track
        // color.
        val trackColor = props.trackColor?.toComposeColor() ?: Color.Transparent
        val strokeCap = props.strokeCap.toStrokeCap() ?: ProgressIndicatorDefaults.CircularIndeterminateStrokeCap

        androidx.compose.material3.CircularProgressIndicator(
            modifier,
            color,
            strokeWidth,
            trackColor,
            strokeCap
        )
    }
}

@Composable
fun ComposableScope.CircularWavyProgressIndicator(props: CircularWavyProgressIndicatorProps) {
    val modifier = ModifierRegistry.applyModifiers(props.modifiers, null, this) { _, _ -> }

    val color = props.color?.toComposeColor() ?: ProgressIndicatorDefaults.circularColor
    val wavelength = props.wavelength?.dp ?: IndicatorDefaults.circularWavelength
    // Without a speed, waveSpeed takes the resolved wavelength, so a wavelength of 20 with no
    // speed gives a speed of 20.dp.
    val waveSpeed = props.waveSpeed?.dp ?: wavelength

    if (props.progress != null) {
        val trackColor = props.trackColor?.toComposeColor() ?: ProgressIndicatorDefaults.circularDeterminateTrackColor
        // A given amplitude becomes a constant function that ignores progress, so 0.5 yields 0.5
        // at every progress value; null keeps IndicatorDefaults.amplitude.
        val amplitudeFraction = props.amplitude?.let { amplitude -> { _: Float -> amplitude } } ?: IndicatorDefaults.amplitude

        IndicatorUpdate.CircularWavy(
            remember(props) { { props.progress ?: 0f } },
            modifier,
            color,
            trackColor,
            null,
            null,
            0.dp,
            amplitudeFraction,
            wavelength,
            waveSpeed
        )
    } else {
        val trackColor = props.trackColor?.toComposeColor() ?: Color.Transparent

        // The indeterminate form takes a plain amplitude rather than a function, defaulting to 1
        // when none is given.
        IndicatorUpdate.CircularWavyIndeterminate(
            modifier,
            color,
            trackColor,
            null,
            null,
            0.dp,
            props.amplitude ?: 1f,
            wavelength,
            waveSpeed
        )
    }
}

@Composable
fun ComposableScope.LinearProgressIndicator(props: LinearProgressIndicatorProps) {
    val modifier = ModifierRegistry.applyModifiers(props.modifiers, null, this) { _, _ -> }
    val color = props.color?.toComposeColor() ?: ProgressIndicatorDefaults.linearColor
    val trackColor = props.trackColor?.toComposeColor() ?: ProgressIndicatorDefaults.linearTrackColor
    val strokeCap = props.strokeCap.toStrokeCap() ?: ProgressIndicatorDefaults.LinearStrokeCap
    val gapSize = props.gapSize?.dp ?: ProgressIndicatorDefaults.LinearIndicatorTrackGapSize

    // Track color, cap and gap are resolved once for both branches, unlike the circular indicator,
    // where they depend on progress.
    when {
        props.progress != null -> {
            val drawStopIndicator = props.drawStopIndicator
            // The stop-drawing argument is added only when drawStopIndicator is given; otherwise
            // the Material3 default applies.
            if (drawStopIndicator != null) {
                androidx.compose.material3.LinearProgressIndicator(
                    remember(props) { { props.progress ?: 0f } },
                    modifier,
                    color,
                    trackColor,
                    strokeCap,
                    gapSize,
                    remember(drawStopIndicator, color, strokeCap) {
                        // The supplier is rebuilt only when the stop setting, color or cap
                        // changes, so it keeps its identity across other recompositions.
                        DrawStopSupplier(drawStopIndicator, color, strokeCap)
                    }
                )
            } else {
                androidx.compose.material3.LinearProgressIndicator(
                    remember(props) { { props.progress ?: 0f } },
                    modifier,
                    color,
                    trackColor,
                    strokeCap,
                    gapSize
                )
            }
        }
        else -> {
            // Indeterminate linear mode ignores drawStopIndicator.
            androidx.compose.material3.LinearProgressIndicator(
                modifier,
                color,
                trackColor,
                strokeCap,
                gapSize
            )
        }
    }
}

@Composable
fun ComposableScope.LinearWavyProgressIndicator(props: LinearWavyProgressIndicatorProps) {
    val modifier = ModifierRegistry.applyModifiers(props.modifiers, null, this) { _, _ -> }

    val color = props.color?.toComposeColor() ?: ProgressIndicatorDefaults.linearColor
    val trackColor = props.trackColor?.toComposeColor() ?: ProgressIndicatorDefaults.linearTrackColor
    val stopSize = props.stopSize?.dp ?: IndicatorDefaults.stopSize

    // stopSize is resolved for both modes but is passed only to the determinate call.
    if (props.progress != null) {
        val wavelength = props.wavelength?.dp ?: IndicatorDefaults.linearWavelength
        val amplitudeFraction = props.amplitude?.let { amplitude -> { _: Float -> amplitude } } ?: IndicatorDefaults.amplitude
        val waveSpeed = props.waveSpeed?.dp ?: wavelength

        IndicatorUpdate.LinearWavy(
            remember(props) { { props.progress ?: 0f } },
            modifier,
            color,
            trackColor,
            null,
            null,
            0.dp,
            stopSize,
            amplitudeFraction,
            wavelength,
            waveSpeed
        )
    } else {
        // Indeterminate mode uses its own wavelength default, separate from the determinate one.
        val wavelength = props.wavelength?.dp ?: IndicatorDefaults.linearIndeterminateWavelength
        val amplitude = props.amplitude ?: 1f
        val waveSpeed = props.waveSpeed?.dp ?: wavelength

        IndicatorUpdate.LinearWavyIndeterminate(
            modifier,
            color,
            trackColor,
            null,
            null,
            0.dp,
            amplitude,
            wavelength,
            waveSpeed
        )
    }
}

// Returns the referenced context, or throws once it has been cleared
fun WeakReference<Context>.contextOf(): Context = get() ?: throw ErrorCodeException(8)

// Parses a stroke cap name, ignoring case
fun String?.toStrokeCap(): StrokeCap? = this?.lowercase()?.let { value ->
    when (value) {
        "butt" -> StrokeCap.Butt
        "round" -> StrokeCap.Round
        "square" -> StrokeCap.Square
        else -> null
    }
}

/**
 * Stored as a composable lambda value so circularProgressIndicator can invoke it directly with a
 * Composer; that call passes 0 rather than the caller's changed flags.
 */
private val circularIndicator: @Composable (ComposableScope, CircularProgressIndicatorProps) -> Unit = { scope, props -> scope.CircularProgressIndicator(props) }

/** [CircularProgressIndicator] composed into [composer] in the view's layout, the form the view content calls it in. */
@Suppress("UNUSED_PARAMETER")
fun circularProgressIndicator(content: ContentScope, props: CircularProgressIndicatorProps, composer: Composer, changed: Int) {
    (circularIndicator as ComposableLambda).invoke(content.composableScope, props, composer, 0)
}
