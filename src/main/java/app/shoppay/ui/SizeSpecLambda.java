package app.shoppay.ui;

/**
 * The singleton lambda that SizeSpecHolder hands to androidx.core.view.B_2 (kind 18). No file
 * holds its body or reads a member of it, so it has none.
 */
public final class SizeSpecLambda {
    public static final SizeSpecLambda INSTANCE = new SizeSpecLambda();

    private SizeSpecLambda() {
    }
}
