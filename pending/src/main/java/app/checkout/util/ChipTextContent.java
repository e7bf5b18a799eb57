/*
 * Forwards to one of two chip renderers, chosen by the constructor used. The first constructor
 * sets kind 1 and calls SectionRenderer.Render with y1.g_2.I(3073). The second sets kind 0 and
 * calls ChipStyle.Chip with y1.g_2.I(1). Both pass the stored modifier, text, value, onClick and
 * selected, and neither reads the Integer argument.
 */
package app.checkout.util;

import app.sections.SectionRenderer;

import dr.D_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipTextContent implements Function2 {
    public final int kind;
    public final boolean selected;
    public final String text;
    public final String value;
    public final O1.s_2 modifier;
    public final Function0 onClick;

    /**
     * Parameters come in the order selected, text, value, modifier, onClick, and the trailing int
     * is never read.
     */
    public ChipTextContent(boolean selected, String text, String value, O1.s_2 modifier, Function0 onClick, int i) {
        this.kind = 1;
        this.selected = selected;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y1.m composer = (y1.m) obj;
        switch (this.kind) {
            case 0:
                ChipStyle.Chip(y1.g_2.I(1), this.modifier, this.text, this.value, this.onClick, composer, this.selected);
                break;
            default:
                SectionRenderer.Render(y1.g_2.I(3073), this.modifier, this.text, this.value, this.onClick, composer, this.selected);
                break;
        }
        return D_2.a;
    }

    /**
     * This overload takes onClick before modifier and value last, while the other takes value
     * second; text and value are both Strings, so mixing them up here still compiles.
     */
    public ChipTextContent(boolean selected, String text, Function0 onClick, O1.s_2 modifier, String value, int i) {
        this.kind = 0;
        this.selected = selected;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.value = value;
    }
}
