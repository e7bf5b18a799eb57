/*
 * Renders a Material 3 navigation bar and its items from prop objects, and builds a text style
 * object from a list of keyed props. Colors are converted through colorOrNull, and any missing
 * color falls back to a Material 3 default, so props only need to carry overrides. Items find
 * their icon and label in child slots named "icon" and "label", and they draw only when the
 * composable scope supplies a RowScope. textStyleFromProps sets fixed defaults first and then
 * overwrites fields per integer key, so for plain assignments the last entry with a key wins.
 */
package app.ui.support

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.bridge.SlotViewContent
import app.ui.bridge.SlotViewOverlayContent
import colorutils.toComposeColor as colorOrNull
import modifiers.ModifierRegistry
import slots.findChildSlotView
import views.ContentScope
import expo.modules.ui.NavigationBarItemProps
import expo.modules.ui.NavigationBarProps

@Composable
fun navigationBar(scope: ContentScope, props: NavigationBarProps) {
    val composableScope = scope.composableScope
    val containerColorInt = props.containerColor
    val colorValue = colorOrNull(containerColorInt)
    // With no container color, the default container color applies, and the content color below is
    // then derived from that default.
    val containerColor = colorValue ?: NavigationBarDefaults.containerColor
    val modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, composableScope, scope.eventDispatcher)
    val colorValue3 = colorOrNull(props.contentColor)
    // contentColorFor picks the matching on-color for theme colors, so a custom container with no
    // content color still gets a readable default where the theme defines one.
    val contentColor = if (colorValue3 == null) {
        contentColorFor(containerColor)
    } else {
        colorValue3
    }
    // A missing tonalElevation uses NavigationBarDefaults.Elevation, and a value of 3 becomes
    // 3.dp.
    NavigationBar(
        modifier,
        containerColor,
        contentColor,
        props.tonalElevation?.dp ?: NavigationBarDefaults.Elevation,
    ) {
        // Children are composed inside the bar's row content lambda.
        NavigationBarContent(scope)
    }
}

@Composable
fun navigationBarItem(scope: ContentScope, props: NavigationBarItemProps, onClick: () -> Unit) {
    val composableScope = scope.composableScope
    val element = scope.view
    val iconSlot = findChildSlotView(element, "icon")
    val labelSlot = findChildSlotView(element, "label")
    val modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, composableScope, scope.eventDispatcher)
    // The label lambda exists only when a "label" slot is present, so a missing slot passes null
    // and NavigationBarItem shows no label at all.
    val labelContent: (@Composable () -> Unit)? = if (labelSlot == null) null else {
        { SlotViewOverlayContent(labelSlot).invoke(currentComposer, 0) }
    }
    val buttonScope = composableScope.rowScope
    // NavigationBarItem is a RowScope extension, so without a row scope the item returns before
    // drawing anything, and onClick is never wired.
    if (buttonScope == null) {
        return
    }
    val selected = props.selected
    val iconContent: @Composable () -> Unit = { SlotViewContent(iconSlot).invoke(currentComposer, 0) }
    val enabled = props.enabled
    val alwaysShowLabel = props.alwaysShowLabel
    val colors = props.colors

    // A missing color takes Color.Unspecified and then goes through the check below.
    val selectedIconColor = colorOrNull(colors.selectedIconColor) ?: Color.Unspecified
    val selectedTextColor = colorOrNull(colors.selectedTextColor) ?: Color.Unspecified
    val selectedIndicatorColor = colorOrNull(colors.selectedIndicatorColor) ?: Color.Unspecified
    val unselectedIconColor = colorOrNull(colors.unselectedIconColor) ?: Color.Unspecified
    val unselectedTextColor = colorOrNull(colors.unselectedTextColor) ?: Color.Unspecified
    val disabledIconColor = colorOrNull(colors.disabledIconColor) ?: Color.Unspecified
    val disabledTextColor = colorOrNull(colors.disabledTextColor) ?: Color.Unspecified

    // Unspecified colors (packed value 16L) fall back to the theme defaults.
    val fallback = NavigationBarItemDefaults.colors()
    val resolvedSelectedIconColor = if (selectedIconColor == Color.Unspecified) fallback.selectedIconColor else selectedIconColor
    val resolvedSelectedTextColor = if (selectedTextColor == Color.Unspecified) fallback.selectedTextColor else selectedTextColor
    val resolvedSelectedIndicatorColor = if (selectedIndicatorColor == Color.Unspecified) fallback.selectedIndicatorColor else selectedIndicatorColor
    val resolvedUnselectedIconColor = if (unselectedIconColor == Color.Unspecified) fallback.unselectedIconColor else unselectedIconColor
    val resolvedUnselectedTextColor = if (unselectedTextColor == Color.Unspecified) fallback.unselectedTextColor else unselectedTextColor
    val resolvedDisabledIconColor = if (disabledIconColor == Color.Unspecified) fallback.disabledIconColor else disabledIconColor
    val resolvedDisabledTextColor = if (disabledTextColor == Color.Unspecified) fallback.disabledTextColor else disabledTextColor

    // NavigationBarItemColors is built positionally, so the argument order must match its
    // constructor's parameter order. A swap would compile and silently exchange two colors.
    buttonScope.NavigationBarItem(
        selected,
        onClick,
        iconContent,
        modifier,
        enabled,
        labelContent,
        alwaysShowLabel,
        NavigationBarItemColors(
            resolvedSelectedIconColor,
            resolvedSelectedTextColor,
            resolvedSelectedIndicatorColor,
            resolvedUnselectedIconColor,
            resolvedUnselectedTextColor,
            resolvedDisabledIconColor,
            resolvedDisabledTextColor
        )
    )
}

/**
 * Keys without a branch, such as 5, 12–14 and 16, are ignored. A style with no props keeps exactly
 * the defaults below.
 */
fun textStyleFromProps(props: A8.d_2): K9.l_2 {
    val style = K9.l_2()
    // Defaults before any prop is applied.
    style.a = Float.NaN
    style.c = true
    style.d = Float.NaN
    style.f = Float.NaN
    style.g = -1
    style.h = -1.0f
    style.i = -1.0f
    style.j = Float.NaN
    style.k = K9.t_2.NONE
    style.p = -1
    style.q = -1
    style.u = 0
    style.y = 1426063360
    // Each entry is cast to A8.c_2, and an entry of another type throws ClassCastException.
    val iterator = props.iterator()
    while (iterator.hasNext()) {
        val prop = iterator.next() as A8.c_2
        when (prop.key) {
            0 -> {
                val value = prop.d()
                style.b = true
                style.t = value
            }
            1 -> {
                val value = prop.d()
                style.e = true
                style.u = value
            }
            2 -> style.f = prop.b().toFloat()
            3 -> style.r = prop.c()
            4 -> style.b(prop.b().toFloat())
            // The string is turned into a number by parseFontWeight and stored in q, whose default
            // is -1.
            6 -> style.q = parseFontWeight(prop.c())
            // Here "italic" gives 2 and "normal" gives 0, and any other string, including an empty
            // one, gives -1, the same as the default.
            7 -> {
                val string = prop.c()
                style.p = when (string) {
                    "italic" -> 2
                    "normal" -> 0
                    else -> -1
                }
            }
            // Feature names are mapped to quoted OpenType tags and joined with ", ". For example,
            // ["small-caps", "tabular-nums"] gives "'smcp', 'tnum'". Unknown names are dropped, so
            // an all-unknown list stores an empty string, while an empty list stores null.
            8 -> {
                val array = prop.e()
                if (array.count == 0) {
                    style.s = null
                } else {
                    val sb = ArrayList<String>()
                    val arrayIt = array.iterator()
                    while (arrayIt.hasNext()) {
                        val entry = arrayIt.next() as A8.c_2
                        val string = entry.c()
                        when (string) {
                            "small-caps" -> sb.add("'smcp'")
                            "oldstyle-nums" -> sb.add("'onum'")
                            "lining-nums" -> sb.add("'lnum'")
                            "tabular-nums" -> sb.add("'tnum'")
                            "proportional-nums" -> sb.add("'pnum'")
                            "stylistic-one" -> sb.add("'ss01'")
                            "stylistic-two" -> sb.add("'ss02'")
                            "stylistic-three" -> sb.add("'ss03'")
                            "stylistic-four" -> sb.add("'ss04'")
                            "stylistic-five" -> sb.add("'ss05'")
                            "stylistic-six" -> sb.add("'ss06'")
                            "stylistic-seven" -> sb.add("'ss07'")
                            "stylistic-eight" -> sb.add("'ss08'")
                            "stylistic-nine" -> sb.add("'ss09'")
                            "stylistic-ten" -> sb.add("'ss10'")
                            "stylistic-eleven" -> sb.add("'ss11'")
                            "stylistic-twelve" -> sb.add("'ss12'")
                            "stylistic-thirteen" -> sb.add("'ss13'")
                            "stylistic-fourteen" -> sb.add("'ss14'")
                            "stylistic-fifteen" -> sb.add("'ss15'")
                            "stylistic-sixteen" -> sb.add("'ss16'")
                            "stylistic-seventeen" -> sb.add("'ss17'")
                            "stylistic-eighteen" -> sb.add("'ss18'")
                            "stylistic-nineteen" -> sb.add("'ss19'")
                            "stylistic-twenty" -> sb.add("'ss20'")
                        }
                    }
                    style.s = sb.joinToString(", ")
                }
            }
            // The field is written before b and c are called again with the stored h and i, so
            // those calls see the new value. Nothing runs when the value is unchanged.
            9 -> {
                val z = prop.f()
                if (z != style.c) {
                    style.c = z
                    style.b(style.h)
                    style.c(style.i)
                }
            }
            10 -> style.j = prop.b().toFloat()
            11 -> style.c(prop.b().toFloat())
            // Both flags are cleared first and the string is split on "-". For example,
            // "underline-strikethrough" sets l and m, and "none" leaves both false.
            15 -> {
                val string = prop.c()
                style.l = false
                style.m = false
                val alignedSegments = string.split(Regex("-")).dropLastWhile { it.isEmpty() }
                val segIt = alignedSegments.iterator()
                while (segIt.hasNext()) {
                    val line = segIt.next()
                    if (line == "underline") {
                        style.l = true
                    } else if (line == "strikethrough") {
                        style.m = true
                    }
                }
            }
            18 -> {
                val f = prop.b().toFloat()
                if (f != style.x) {
                    style.x = f
                }
            }
            19 -> {
                val d = prop.d()
                if (d != style.y) {
                    style.y = d
                }
            }
            20 -> style.v = mb.a0_2.b(prop.b().toFloat())
            21 -> style.w = mb.a0_2.b(prop.b().toFloat())
            // Only "undefined", "ltr" and "rtl" pass silently. Any other value is logged, and in
            // every case nothing is written to the style.
            23 -> {
                val string = prop.c()
                if (string != "undefined" && string != "ltr" && string != "rtl") {
                    i7.a_2.q("ReactNative", "Invalid layoutDirection: $string")
                }
            }
            24 -> {
                val string = prop.c()
                style.n = com.facebook.react.uimanager.r_2.a(string)
            }
            // The integer indexes the array returned by com.facebook.react.uimanager.v_2.a(), and
            // a value outside its range throws ArrayIndexOutOfBoundsException.
            26 -> {
                style.o = com.facebook.react.uimanager.v_2.a()[prop.d()] as com.facebook.react.uimanager.v_2
            }
            27 -> {
                val string = prop.c()
                // An unrecognized value is logged and falls back to NONE, the same as the default.
                val f = when (string) {
                    "none" -> K9.t_2.NONE
                    "uppercase" -> K9.t_2.UPPERCASE
                    "lowercase" -> K9.t_2.LOWERCASE
                    "capitalize" -> K9.t_2.CAPITALIZE
                    else -> {
                        i7.a_2.q("ReactNative", "Invalid textTransform: $string")
                        K9.t_2.NONE
                    }
                }
                style.k = f
            }
            // Like key 9, d is written before b and c are called again with the stored h and i,
            // and nothing runs when the value is unchanged.
            29 -> {
                val f = prop.b().toFloat()
                if (f != style.d) {
                    style.d = f
                    style.b(style.h)
                    style.c(style.i)
                }
            }
        }
    }
    return style
}
