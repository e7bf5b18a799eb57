/*
 * Exposes one static sizeSaver, built at class load from SizeSpecLambda.INSTANCE.
 */
package app.shoppay.ui;

public abstract class SizeSpecHolder {
    public static final androidx.core.view.B_2 sizeSaver = new androidx.core.view.B_2(18, SizeSpecLambda.INSTANCE);
}
