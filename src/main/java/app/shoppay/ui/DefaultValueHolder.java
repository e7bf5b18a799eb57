/*
 * One shared instance, used as NamedStateHolder's starting value and rememberNamedState's reset
 * value.
 */
package app.shoppay.ui;

public final class DefaultValueHolder {
    public final static DefaultValueHolder DEFAULT_VALUE = new DefaultValueHolder();
}
