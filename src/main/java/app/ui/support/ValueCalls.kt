package app.ui.support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Forwarder: members of Compose's value classes that Java reaches only
 * under names it can't write (`Dp.box-impl`, `Density.toDp-u2uoSUM`,
 * `ColorKt.toArgb-8_81llA`).
 */
object ValueCalls {
    @JvmStatic
    fun dp(value: Float): Any = value.dp

    @JvmStatic
    fun toDp(density: Density, pixels: Int): Float = with(density) { pixels.toDp().value }

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
