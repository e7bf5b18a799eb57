/*
 * One shared instance, INSTANCE, which LongCombiner exposes as DEFAULT_COMBINER.
 */
package app.shoppay.ui;

public final class NoneHolder {
    public final static NoneHolder INSTANCE = new NoneHolder();
}
