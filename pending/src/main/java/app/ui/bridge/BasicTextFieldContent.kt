package app.ui.bridge

import expo.modules.ui.textfield.BasicTextFieldProps

/**
 * Builds four handlers, each from the content scope plus one captured value, and passes them on
 * with the other captured values.
 */
class BasicTextFieldContent(
    @JvmField val valueState: vo.o_2,
    @JvmField val interactionSource: vo.o_2,
    @JvmField val valueChangeCallback: vo.o_2,
    @JvmField val focusChangeCallback: vo.o_2,
    @JvmField val keyActionCallback: Ir.C_2,
    @JvmField val textStyle: Ac.l_2,
    @JvmField val colorsState: Ir.C_2,
    @JvmField val decorationState: Ir.C_2,
    @JvmField val trailingCallback: Ir.C_2
) : (vo.u_2, BasicTextFieldProps, y1.m, Int) -> Unit {

    override fun invoke(
        content: vo.u_2,
        props: BasicTextFieldProps,
        composer: y1.m,
        changed: Int
    ) {
        val composerImpl = composer as app.compose.H_2
        // Each handler is remembered and recreated when the content scope or its captured callback changes.
        composerImpl.X(-1633490746)
        // With changed = 4, contentChanged is 4 and contentDirty is 2, so only the (changed and 6)
        // == 4 test marks content as changed.
        val contentChanged = changed and 0xe
        val contentDirty = contentChanged xor 6
        // The non-short-circuit or always runs the captured-value check; && skips the content
        // check unless contentDirty exceeds 4.
        val invalid = (contentDirty > 4 && composerImpl.h(content) || (changed and 6) == 4) or
            composerImpl.h(valueState)
        var obj6 = composerImpl.L()
        val empty = y1.l_2.a
        // An empty slot forces a new handler even when no check reports a change.
        if (invalid || obj6 === empty) {
            obj6 = TextFieldValueHandler(content, valueState)
            composerImpl.h0(obj6)
        }
        val handler6 = obj6 as Function1<*, *>
        composerImpl.p(false)

        composerImpl.X(-1633490746)
        val invalid2 = (contentDirty > 4 && composerImpl.h(content) || (changed and 6) == 4) or
            composerImpl.h(interactionSource)
        var obj7 = composerImpl.L()
        if (invalid2 || obj7 === empty) {
            obj7 = FocusChangeHandler(content, interactionSource)
            composerImpl.h0(obj7)
        }
        val handler7 = obj7 as Function1<*, *>
        composerImpl.p(false)

        composerImpl.X(-1633490746)
        val invalid3 = (contentDirty > 4 && composerImpl.h(content) || (changed and 6) == 4) or
            composerImpl.h(valueChangeCallback)
        var obj8 = composerImpl.L()
        if (invalid3 || obj8 === empty) {
            obj8 = KeyboardActionHandler(content, valueChangeCallback)
            composerImpl.h0(obj8)
        }
        val handler8 = obj8 as Function1<*, *>
        composerImpl.p(false)

        composerImpl.X(-1633490746)
        val invalid4 = (contentDirty > 4 && composerImpl.h(content) || (changed and 6) == 4) or
            composerImpl.h(focusChangeCallback)
        var obj9 = composerImpl.L()
        if (invalid4 || obj9 === empty) {
            obj9 = TrailingIconHandler(content, focusChangeCallback)
            composerImpl.h0(obj9)
        }
        val handler9 = obj9 as Function1<*, *>
        composerImpl.p(false)

        // Flags are 8 plus changed masked with 0xe and 0x70; changed = 0x14 passes 0x1C.
        Bp.f_2.a(
            content,
            props,
            keyActionCallback,
            textStyle,
            colorsState,
            decorationState,
            trailingCallback,
            handler6,
            handler7,
            handler8,
            handler9,
            composer,
            8 or contentChanged or (changed and 0x70)
        )
    }
}
