package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.bridge.ModifierDefaults
import app.ui.button.ButtonIconLambda
import app.ui.button.ButtonLabelLambda
import app.ui.button.ButtonPressLambda
import app.ui.button.ButtonTrailingLambda
import app.ui.button.ButtonVariantLambda
import expo.modules.ui.button.ButtonProps
import layout.ContentScope

abstract class ButtonStyles {

    companion object {
        @Composable
        @JvmStatic
        fun PrimaryButton(scope: ContentScope, props: ButtonProps, onButtonPressed: (Any?) -> Unit) {
            val shape = ShapeConverter.toShape(props.shape)
            val enabled = props.enabled
            val containerColor = ColorConverter.toColor(props.colors.containerColor)
            val contentColor = ColorConverter.toColor(props.colors.contentColor)
            val disabledContainerColor = ColorConverter.toColor(props.colors.disabledContainerColor)
            val disabledContentColor = ColorConverter.toColor(props.colors.disabledContentColor)
            val palette = s1.h4_2.b.current as s1.f4_2
            val dynamicSchemeColors = palette.a
            // The scheme is cached on dynamicSchemeColors.m0, so it is built at most once per
            // palette object and reused on every later composition.
            val scheme = dynamicSchemeColors.m0 ?: s1.n3_2(
                app.generated.B0_2.d(dynamicSchemeColors, x1.D_2.a),
                app.generated.B0_2.d(dynamicSchemeColors, x1.D_2.f),
                V1.w_2.b(app.generated.B0_2.d(dynamicSchemeColors, x1.D_2.b), 14, x1.D_2.c),
                V1.w_2.b(app.generated.B0_2.d(dynamicSchemeColors, x1.D_2.d), 14, x1.D_2.e),
            ).also { dynamicSchemeColors.m0 = it }
            val result = scheme.a(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            // A null shape from props falls back to a default shape.
            val targetShape = shape ?: app.generated.P6_2.c(x1.o0_2.b)

            val modifier = ModifierDefaults.applyModifiers(props.modifiers, scope.rowScope, scope.columnScope, scope.boxScope)

            // Keyed on onButtonPressed, so a new callback instance rebuilds the click lambda and
            // an unchanged one keeps it.
            val onClick = remember(onButtonPressed) { ButtonPressLambda(3, onButtonPressed) }

            app.generated.D0_2.j(
                I1.x_2.e(650398471, ButtonVariantLambda(scope)),
                modifier,
                targetShape,
                onClick,
                result,
                enabled,
            )
        }

        @Composable
        @JvmStatic
        fun SecondaryButton(scope: ContentScope, props: ButtonProps, onButtonPressed: (Any?) -> Unit) {
            val shape = ShapeConverter.toShape(props.shape)
            val enabled = props.enabled
            val containerColor = ColorConverter.toColor(props.colors.containerColor)
            val contentColor = ColorConverter.toColor(props.colors.contentColor)
            val disabledContainerColor = ColorConverter.toColor(props.colors.disabledContainerColor)
            val disabledContentColor = ColorConverter.toColor(props.colors.disabledContentColor)
            val palette = s1.h4_2.b.current as s1.f4_2
            val dynamicSchemeColors = palette.a
            // Uses its own cache field o0, so the primary and secondary schemes never overwrite
            // each other.
            val scheme = dynamicSchemeColors.o0 ?: s1.n3_2(
                app.generated.B0_2.d(dynamicSchemeColors, x1.G_2.a),
                app.generated.B0_2.d(dynamicSchemeColors, x1.G_2.f),
                V1.w_2.b(app.generated.B0_2.d(dynamicSchemeColors, x1.G_2.b), 14, x1.G_2.c),
                V1.w_2.b(app.generated.B0_2.d(dynamicSchemeColors, x1.G_2.d), 14, x1.G_2.e),
            ).also { dynamicSchemeColors.o0 = it }
            val result = scheme.a(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            val targetShape = shape ?: app.generated.P6_2.c(x1.o0_2.b)

            val modifier = ModifierDefaults.applyModifiers(props.modifiers, scope.rowScope, scope.columnScope, scope.boxScope)

            val onClick = remember(onButtonPressed) { ButtonPressLambda(5, onButtonPressed) }

            app.generated.D0_2.m(
                I1.x_2.e(834977543, ButtonLabelLambda(scope)),
                modifier,
                targetShape,
                onClick,
                result,
                enabled,
            )
        }

        @Composable
        @JvmStatic
        fun TertiaryButton(scope: ContentScope, props: ButtonProps, onButtonPressed: (Any?) -> Unit) {
            val shape = ShapeConverter.toShape(props.shape)
            val enabled = props.enabled
            val containerColor = ColorConverter.toColor(props.colors.containerColor)
            val contentColor = ColorConverter.toColor(props.colors.contentColor)
            val disabledContainerColor = ColorConverter.toColor(props.colors.disabledContainerColor)
            val disabledContentColor = ColorConverter.toColor(props.colors.disabledContentColor)
            val palette = s1.h4_2.b.current as s1.f4_2
            val dynamicSchemeColors = palette.a
            val primaryColor = (app.generated.F0_2.a.current as V1.w_2).a
            // Unlike the other buttons, no cache field is checked here; the scheme is requested on
            // every composition with the current primary color.
            val scheme = s1.o3_2.a(dynamicSchemeColors, primaryColor)
            val result = scheme.a(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            val targetShape = shape ?: app.generated.P6_2.c(x1.o0_2.b)

            val modifier = ModifierDefaults.applyModifiers(props.modifiers, scope.rowScope, scope.columnScope, scope.boxScope)

            val onClick = remember(onButtonPressed) { ButtonPressLambda(4, onButtonPressed) }

            app.generated.D0_2.o(
                onClick,
                modifier,
                enabled,
                result,
                targetShape,
                I1.x_2.e(-1426087609, ButtonIconLambda(scope)),
            )
        }

        @Composable
        @JvmStatic
        fun OutlinedButton(scope: ContentScope, props: ButtonProps, onButtonPressed: (Any?) -> Unit) {
            val shape = ShapeConverter.toShape(props.shape)
            val enabled = props.enabled
            val containerColor = ColorConverter.toColor(props.colors.containerColor)
            val contentColor = ColorConverter.toColor(props.colors.contentColor)
            val disabledContainerColor = ColorConverter.toColor(props.colors.disabledContainerColor)
            val disabledContentColor = ColorConverter.toColor(props.colors.disabledContentColor)
            val palette = s1.h4_2.b.current as s1.f4_2
            val dynamicSchemeColors = palette.a
            val primaryColor = (app.generated.F0_2.a.current as V1.w_2).a
            // Once p0 is set, it is reused as is; a primaryColor that changes afterwards does not
            // rebuild this scheme.
            val scheme = dynamicSchemeColors.p0 ?: s1.n3_2(
                V1.w_2.k,
                primaryColor,
                V1.w_2.k,
                V1.w_2.b(primaryColor, 14, x1.X_2.a),
            ).also { dynamicSchemeColors.p0 = it }
            val result = scheme.a(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            val targetShape = shape ?: app.generated.P6_2.c(x1.o0_2.b)

            val modifier = ModifierDefaults.applyModifiers(props.modifiers, scope.rowScope, scope.columnScope, scope.boxScope)

            val onClick = remember(onButtonPressed) { ButtonPressLambda(6, onButtonPressed) }

            app.generated.D0_2.B(
                onClick,
                modifier,
                enabled,
                targetShape,
                result,
                null,
                I1.x_2.e(1177655462, ButtonTrailingLambda(scope)),
            )
        }

        /**
         * The type constant is 1 shl 33; the em value goes into the low 32 bits as float bits,
         * e.g. 1.0 becomes 0x2_3F800000.
         */
        @JvmStatic
        fun createEmUnit(em: Double): Long = createSpUnit(8589934592L, em.toFloat())

        // Packs the unit type bits together with the raw float bits of the value.
        @JvmStatic
        fun createSpUnit(type: Long, sp: Float): Long {
            // The mask stops sign extension of negative float bits from overwriting the type bits:
            // -1f has bits 0xBF800000, toLong gives 0xFFFFFFFFBF800000, and the mask keeps
            // 0xBF800000.
            return (type or (sp.toRawBits().toLong() and 0xFFFFFFFFL))
        }

        /**
         * The type constant is 1 shl 32, so 2.0 packs to 0x1_40000000.
         */
        @JvmStatic
        fun createSpUnit(sp: Double): Long = createSpUnit(4294967296L, sp.toFloat())

        /**
         * The Int goes through Float, so values above 2^24 in magnitude can lose precision.
         */
        @JvmStatic
        fun createIntSpUnit(sp: Int): Long = createSpUnit(4294967296L, sp.toFloat())

        @JvmStatic
        fun checkSpecifiedUnit(packedValue: Long) {
            // 1095216660480 is 0xFF_0000_0000, bits 32 to 39; zero there means no unit type was
            // packed.
            if ((packedValue and 1095216660480L) == 0L) {
                M2.i_2.a("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun lerpUnits(start: Long, stop: Long, fraction: Float): Long {
            // Both ends must carry a unit type before their types can be compared.
            if ((start and 1095216660480L) == 0L || (stop and 1095216660480L) == 0L) {
                M2.i_2.a("Cannot perform operation for Unspecified type.")
            }
            // Mixed unit types are reported with both type names instead of being interpolated.
            if (!M2.p_2.a(M2.o_2.b(start), M2.o_2.b(stop))) {
                val t1 = M2.p_2.b(M2.o_2.b(start))
                val t2 = M2.p_2.b(M2.o_2.b(stop))
                M2.i_2.a("Cannot perform operation for $t1 and $t2")
            }
            // The result keeps start's type bits and interpolates only the float values.
            return createSpUnit(start and 1095216660480L, MathUtil.lerp(M2.o_2.c(start), M2.o_2.c(stop), fraction))
        }
    }
}
