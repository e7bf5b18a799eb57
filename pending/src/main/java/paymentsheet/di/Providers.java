/*
 * Names one shared FactoryProvider per kind, so bindings refer to each fixed value by name. Each
 * constant's get() returns whatever its kind's branch in FactoryProvider produces.
 */
package paymentsheet.di;

public abstract class Providers {

    /**
     * Produces null.
     */
    public static final FactoryProvider NONE = new FactoryProvider(0);

    /**
     * Produces SharedDispatcher.INSTANCE.
     */
    public static final FactoryProvider DISPATCHER = new FactoryProvider(1);

    public static final FactoryProvider ENABLED = new FactoryProvider(2);

    public static final FactoryProvider AUTOCOMPLETE_LAUNCHER = new FactoryProvider(3);

    public static final FactoryProvider FLOW_MODE = new FactoryProvider(4);

    public static final FactoryProvider EVENT_MODE = new FactoryProvider(5);

    /**
     * Produces the first default locale, or null when the list is empty.
     */
    public static final FactoryProvider LOCALE = new FactoryProvider(6);

    public static final FactoryProvider PRODUCT_NAMES = new FactoryProvider(7);

    /**
     * Kind 8 has no case of its own and falls to the default branch, giving Boolean.FALSE.
     */
    public static final FactoryProvider DISABLED = new FactoryProvider(8);
}
