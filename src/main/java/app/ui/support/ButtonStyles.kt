/*
 * Renders four Material3 icon-button variants from ButtonProps and packs or interpolates TextUnit
 * values as Long bits. Each button converts the props' shape and colors and builds its variant's
 * color set. It then falls back to the variant's default shape, applies the scope's modifier chain
 * and remembers a click lambda keyed on the callback. Finally it calls the matching button with
 * content built from the scope. The unit helpers OR a type value into the upper bits and keep the
 * float's raw bits in the low 32. lerpUnits rejects unspecified or mismatched types before
 * interpolating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.throwIllegalArgumentException
import androidx.compose.ui.util.lerp
import modifiers.ModifierRegistry as ModifierDefaults
import app.ui.button.ButtonIconLambda
import app.ui.button.ButtonLabelLambda
import app.ui.button.ButtonPressLambda
import app.ui.button.ButtonTrailingLambda
import app.ui.button.ButtonVariantLambda
import expo.modules.ui.button.ButtonProps
import views.ContentScope

abstract class ButtonStyles {

    /** The two styles that `applyPaymentSheetAppearance` maps an appearance's input style to. */
    object Filled : ButtonStyles()

    object Outlined : ButtonStyles()

    companion object {
        @Composable
        @JvmStatic
        fun PrimaryButton(scope: ContentScope, props: ButtonProps, onButtonPressed: (Any?) -> Unit) {
            // toShape can yield null. In that case the filled default shape is chosen below.
            val shape = props.shape.toShape()
            val enabled = props.enabled
            val containerColor = props.colors.containerColor.toComposeColor()
            val contentColor = props.colors.contentColor.toComposeColor()
            val disabledContainerColor = props.colors.disabledContainerColor.toComposeColor()
            val disabledContentColor = props.colors.disabledContentColor.toComposeColor()
            // The colors are passed in this order: container, content, disabled container,
            // disabled content. The other variants keep this order and change only the defaults
            // function.
            val result = IconButtonDefaults.filledIconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            val targetShape = shape ?: IconButtonDefaults.filledShape

            // The modifier chain comes from props.modifiers, resolved with the scope's app
            // context, composable scope and event dispatcher.
            val modifier = ModifierDefaults.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)

            // Keying remember on onButtonPressed keeps one click lambda across recompositions
            // until the callback changes. The leading 3 differs per variant (5, 4 and 6 below).
            val onClick = remember(onButtonPressed) { ButtonPressLambda(3, onButtonPressed) }

            // The remembered lambda is cast to () -> Unit for onClick. Content is invoked with
            // currentComposer and 0.
            FilledIconButton(
                content = { ButtonVariantLambda(scope)(currentComposer, 0) },
                modifier = modifier,
                shape = targetShape,
                onClick = @Suppress("UNCHECKED_CAST") (onClick as () -> Unit),
                colors = result,
                enabled = enabled,
            )
        }

        @Composable
        @JvmStatic
        fun SecondaryButton(scope: ContentScope, props: ButtonProps, onButtonPressed: (Any?) -> Unit) {
            val shape = props.shape.toShape()
            val enabled = props.enabled
            val containerColor = props.colors.containerColor.toComposeColor()
            val contentColor = props.colors.contentColor.toComposeColor()
            val disabledContainerColor = props.colors.disabledContainerColor.toComposeColor()
            val disabledContentColor = props.colors.disabledContentColor.toComposeColor()
            // Tonal colors are paired with the same filledShape fallback as the primary button.
            val result = IconButtonDefaults.filledTonalIconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            val targetShape = shape ?: IconButtonDefaults.filledShape

            val modifier = ModifierDefaults.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)

            // This is the same remember pattern, with 5 as the leading argument.
            val onClick = remember(onButtonPressed) { ButtonPressLambda(5, onButtonPressed) }

            FilledTonalIconButton(
                content = { ButtonLabelLambda(scope)(currentComposer, 0) },
                modifier = modifier,
                shape = targetShape,
                onClick = @Suppress("UNCHECKED_CAST") (onClick as () -> Unit),
                colors = result,
                enabled = enabled,
            )
        }

        @Composable
        @JvmStatic
        fun TertiaryButton(scope: ContentScope, props: ButtonProps, onButtonPressed: (Any?) -> Unit) {
            val shape = props.shape.toShape()
            val enabled = props.enabled
            val containerColor = props.colors.containerColor.toComposeColor()
            val contentColor = props.colors.contentColor.toComposeColor()
            val disabledContainerColor = props.colors.disabledContainerColor.toComposeColor()
            val disabledContentColor = props.colors.disabledContentColor.toComposeColor()
            val result = IconButtonDefaults.iconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            // The plain icon button falls back to standardShape rather than a filled shape.
            val targetShape = shape ?: IconButtonDefaults.standardShape

            val modifier = ModifierDefaults.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)

            // This is the same remember pattern, with 4 as the leading argument.
            val onClick = remember(onButtonPressed) { ButtonPressLambda(4, onButtonPressed) }

            IconButton(
                onClick = @Suppress("UNCHECKED_CAST") (onClick as () -> Unit),
                modifier = modifier,
                enabled = enabled,
                colors = result,
                shape = targetShape,
                content = { ButtonIconLambda(scope)(currentComposer, 0) },
            )
        }

        @Composable
        @JvmStatic
        fun OutlinedButton(scope: ContentScope, props: ButtonProps, onButtonPressed: (Any?) -> Unit) {
            val shape = props.shape.toShape()
            val enabled = props.enabled
            val containerColor = props.colors.containerColor.toComposeColor()
            val contentColor = props.colors.contentColor.toComposeColor()
            val disabledContainerColor = props.colors.disabledContainerColor.toComposeColor()
            val disabledContentColor = props.colors.disabledContentColor.toComposeColor()
            val result = IconButtonDefaults.outlinedIconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            // outlinedShape is the fallback here, and the border below is derived from enabled, so
            // a disabled button gets the disabled border.
            val targetShape = shape ?: IconButtonDefaults.outlinedShape

            val modifier = ModifierDefaults.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)

            val onClick = remember(onButtonPressed) { ButtonPressLambda(6, onButtonPressed) }

            OutlinedIconButton(
                onClick = @Suppress("UNCHECKED_CAST") (onClick as () -> Unit),
                modifier = modifier,
                enabled = enabled,
                shape = targetShape,
                colors = result,
                border = IconButtonDefaults.outlinedIconButtonBorder(enabled),
                content = { ButtonTrailingLambda(scope)(currentComposer, 0) },
            )
        }

        /**
         * 8589934592 is 2 shl 32. The Double is narrowed to Float before packing, so extra
         * precision is lost.
         */
        @JvmStatic
        fun createEmUnit(em: Double): Long = createSpUnit(8589934592L, em.toFloat())

        // Packs the unit type bits together with the raw float bits of the value.
        @JvmStatic
        fun createSpUnit(type: Long, sp: Float): Long {
            // Masking keeps negative floats from sign-extending into the type bits. For example,
            // -1f has raw bits 0xBF800000, which toLong widens to 0xFFFFFFFFBF800000 and the mask
            // cuts back to 0xBF800000. Likewise, 1.5f with type 1 shl 32 packs to 0x13FC00000.
            return (type or (sp.toRawBits().toLong() and 0xFFFFFFFFL))
        }

        /**
         * 4294967296 is 1 shl 32. The Double is narrowed to Float first.
         */
        @JvmStatic
        fun createSpUnit(sp: Double): Long = createSpUnit(4294967296L, sp.toFloat())

        /**
         * Converting the Int to Float loses exactness above 2^24. For example, 16777217 packs as
         * 16777216.
         */
        @JvmStatic
        fun createIntSpUnit(sp: Int): Long = createSpUnit(4294967296L, sp.toFloat())

        @JvmStatic
        fun checkSpecifiedUnit(packedValue: Long) {
            // 1095216660480 is 0xFF00000000, which selects bits 32 to 39. If those are zero, no
            // type was set and this throws. A bare 0x3FC00000 is one such case.
            if ((packedValue and 1095216660480L) == 0L) {
                throwIllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun lerpUnits(start: Long, stop: Long, fraction: Float): Long {
            // Both ends are checked for a type before the types are compared, so an unspecified
            // value never reaches the mismatch message.
            if ((start and 1095216660480L) == 0L || (stop and 1095216660480L) == 0L) {
                throwIllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            // Packing one end with 4294967296 and the other with 8589934592 gives different types,
            // and the message names both.
            if (TextUnit(start).type != TextUnit(stop).type) {
                val t1 = TextUnit(start).type.toString()
                val t2 = TextUnit(stop).type.toString()
                throwIllegalArgumentException("Cannot perform operation for $t1 and $t2")
            }
            // The result keeps start's type bits and interpolates the float values. For example,
            // 10 to 20 at fraction 0.25 gives 12.5.
            return createSpUnit(start and 1095216660480L, lerp(TextUnit(start).value, TextUnit(stop).value, fraction))
        }
    }
}
