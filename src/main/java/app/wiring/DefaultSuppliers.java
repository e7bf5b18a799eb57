/*
 * Two shared ConstantSupplier instances: a coroutine-scope maker and an empty-string supplier.
 */
package app.wiring;

public abstract class DefaultSuppliers {
    public static final ConstantSupplier scopeSupplier = new ConstantSupplier(0);
    public static final ConstantSupplier emptyStringSupplier = new ConstantSupplier(1);
}
