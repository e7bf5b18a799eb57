package app.ui.support

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.errors.ErrorCodeException
import app.generated.ContentColorResolver
import app.generated.IndicatorDefaults
import app.generated.IndicatorUpdate
import app.generated.ProgressDefaults
import app.generated.ProgressIndicators
import app.graphics.CapStyle
import app.graphics.ColorValue
import app.tokens.ColorRole
import app.ui.bridge.DrawStopSupplier
import app.ui.bridge.ModifierDefaults
import app.ui.scope.ComposableScope
import expo.modules.ui.CircularProgressIndicatorProps
import expo.modules.ui.CircularWavyProgressIndicatorProps
import expo.modules.ui.LinearProgressIndicatorProps
import expo.modules.ui.LinearWavyProgressIndicatorProps
import java.lang.ref.WeakReference

@Composable
fun ComposableScope.CircularProgressIndicator(props: CircularProgressIndicatorProps) {
    val modifier = ModifierDefaults.build(props.modifiers, rowScope, columnScope, boxScope)

    val color = ColorParser.parse(props.color)?.value ?: ContentColorResolver.resolve(ColorRole.Indicator)
    val strokeWidth = props.strokeWidth ?: ProgressDefaults.circularStrokeWidth

    // Whether progress is present selects the determinate or the indeterminate indicator. Colors
    // and sizes that are missing or fail to parse fall back to defaults.
    if (props.progress != null) {
        val trackColor = ColorParser.parse(props.trackColor)?.value ?: ContentColorResolver.resolve(ColorRole.Track)
        // Unknown cap names map to null, so the default cap applies.
        val strokeCap = props.strokeCap.toStrokeCap()?.value ?: ProgressDefaults.circularStrokeCap
        val gapSize = props.gapSize ?: ProgressDefaults.circularGapSize

        // The progress lambda is recreated only when props changes. A null progress reads as 0f.
        ProgressIndicators.Circular(
            remember(props) { { props.progress ?: 0f } },
            modifier,
            color,
            strokeWidth,
            trackColor,
            strokeCap,
            gapSize
        )
    } else {
        // Indeterminate indicators default to a transparent track instead of the themed track
        // color.
        val trackColor = ColorParser.parse(props.trackColor)?.value ?: ColorValue.TRANSPARENT
        val strokeCap = props.strokeCap.toStrokeCap()?.value ?: ProgressDefaults.circularIndeterminateStrokeCap

        ProgressIndicators.CircularIndeterminate(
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
    val modifier = ModifierDefaults.build(props.modifiers, rowScope, columnScope, boxScope)

    val color = ColorParser.parse(props.color)?.value ?: ContentColorResolver.resolve(ColorRole.Indicator)
    val wavelength = props.wavelength ?: IndicatorDefaults.circularWavelength
    // Wave speed defaults to the wavelength.
    val waveSpeed = props.waveSpeed ?: wavelength

    if (props.progress != null) {
        val trackColor = ColorParser.parse(props.trackColor)?.value ?: ContentColorResolver.resolve(ColorRole.Track)
        // A fixed amplitude becomes a function that ignores progress. Without one, the default
        // amplitude function is used.
        val amplitudeFraction = props.amplitude?.let { amplitude -> { _: Float -> amplitude } } ?: IndicatorDefaults.amplitude

        IndicatorUpdate.CircularWavy(
            remember(props) { { props.progress ?: 0f } },
            modifier,
            color,
            trackColor,
            null,
            null,
            0f,
            amplitudeFraction,
            wavelength,
            waveSpeed
        )
    } else {
        val trackColor = ColorParser.parse(props.trackColor)?.value ?: ColorValue.TRANSPARENT

        // The indeterminate form takes a plain amplitude, which defaults to 1f.
        IndicatorUpdate.CircularWavyIndeterminate(
            modifier,
            color,
            trackColor,
            null,
            null,
            0f,
            props.amplitude ?: 1f,
            wavelength,
            waveSpeed
        )
    }
}

@Composable
fun ComposableScope.LinearProgressIndicator(props: LinearProgressIndicatorProps) {
    val modifier = ModifierDefaults.build(props.modifiers, rowScope, columnScope, boxScope)
    val color = ColorParser.parse(props.color)?.value ?: ContentColorResolver.resolve(ColorRole.Indicator)
    val trackColor = ColorParser.parse(props.trackColor)?.value ?: ContentColorResolver.resolve(ColorRole.Track)
    val strokeCap = props.strokeCap.toStrokeCap()?.value ?: ProgressDefaults.linearStrokeCap
    val gapSize = props.gapSize ?: ProgressDefaults.linearGapSize

    when {
        props.progress != null -> {
            val drawStopIndicator = props.drawStopIndicator
            // The stop indicator supplier is passed only when one is given. Otherwise the overload
            // without it is called.
            if (drawStopIndicator != null) {
                ProgressIndicators.Linear(
                    remember(props) { { props.progress ?: 0f } },
                    modifier,
                    color,
                    trackColor,
                    strokeCap,
                    gapSize,
                    remember(drawStopIndicator, color, strokeCap) {
                        // A new supplier is built only when the stop setting, the color or the cap
                        // changes.
                        DrawStopSupplier(drawStopIndicator, color, strokeCap)
                    }
                )
            } else {
                ProgressIndicators.Linear(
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
            // Indeterminate linear indicators ignore progress and drawStopIndicator.
            ProgressIndicators.LinearIndeterminate(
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
    val modifier = ModifierDefaults.build(props.modifiers, rowScope, columnScope, boxScope)

    val color = ColorParser.parse(props.color)?.value ?: ContentColorResolver.resolve(ColorRole.Indicator)
    val trackColor = ColorParser.parse(props.trackColor)?.value ?: ContentColorResolver.resolve(ColorRole.Track)
    // The stop size is used only by the determinate indicator.
    val stopSize = props.stopSize ?: IndicatorDefaults.stopSize

    if (props.progress != null) {
        val wavelength = props.wavelength ?: IndicatorDefaults.linearWavelength
        val amplitudeFraction = props.amplitude?.let { amplitude -> { _: Float -> amplitude } } ?: IndicatorDefaults.amplitude
        val waveSpeed = props.waveSpeed ?: wavelength

        IndicatorUpdate.LinearWavy(
            remember(props) { { props.progress ?: 0f } },
            modifier,
            color,
            trackColor,
            null,
            null,
            0f,
            stopSize,
            amplitudeFraction,
            wavelength,
            waveSpeed
        )
    } else {
        // The indeterminate indicator has its own default wavelength.
        val wavelength = props.wavelength ?: IndicatorDefaults.linearIndeterminateWavelength
        val amplitude = props.amplitude ?: 1f
        val waveSpeed = props.waveSpeed ?: wavelength

        IndicatorUpdate.LinearWavyIndeterminate(
            modifier,
            color,
            trackColor,
            null,
            null,
            0f,
            amplitude,
            wavelength,
            waveSpeed
        )
    }
}

// Returns the referenced context, or throws once it has been cleared
fun WeakReference<Context>.contextOf(): Context = get() ?: throw ErrorCodeException(8)

// Parses a stroke cap name, ignoring case
fun String?.toStrokeCap(): CapStyle? = this?.lowercase()?.let { value ->
    when (value) {
        "butt" -> CapStyle(0)
        "round" -> CapStyle(1)
        "square" -> CapStyle(2)
        else -> null
    }
}
