/*
 * Holds a card brand, a text and an int, and when invoked with a composer and an Integer, renders
 * them through one of two label functions chosen by $r8$classId.
 */
package app.payment.state;

import cards.CardBrand;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int $r8$classId;
    public final CardBrand certificate;
    public final String message;
    public final int version;

    public ActionInvoker(CardBrand cardBrand, String str, int i, int i2) {
        this.$r8$classId = i2;
        this.certificate = cardBrand;
        this.message = str;
        this.version = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        y1.m composer = (y1.m) obj;
        Integer num = (Integer) obj2;
        // Branch 0 calls LabelComposables.renderBrandLabel and any other id calls
        // Registration.renderBrand. Both pass version | 1 through y1.g_2.I, so a version of 6 goes
        // in as 7. A null Integer throws NullPointerException when it is unboxed.
        switch (i) {
            case 0:
                num.intValue();
                LabelComposables.renderBrandLabel(this.certificate, this.message, composer, y1.g_2.I(this.version | 1));
                return dr.D_2.a;
            default:
                num.intValue();
                Registration.renderBrand(this.certificate, this.message, composer, y1.g_2.I(this.version | 1));
                return dr.D_2.a;
        }
    }
}
