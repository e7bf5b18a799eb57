/*
 * Renders an id label from a stored text, a long id and an int when invoked with a composer; the
 * Integer argument is only unboxed.
 */
package app.payment.state;

import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
    public final String content;
    public final long id;
    public final int version;

    /**
     * Arguments arrive as id, then version, then text, which differs from the field order, so
     * callers must keep that order.
     */
    public CallbackInvoker(long j, int i, String str) {
        this.content = str;
        this.id = j;
        this.version = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        y1.m composer = (y1.m) obj;
        ((Integer) obj2).intValue();
        LabelComposables.renderIdLabel(this.content, this.id, composer, y1.g_2.I(this.version | 1));
        return dr.D_2.a;
    }
}
