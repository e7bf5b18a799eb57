/*
 * A shared mutable flag that lambdas and callbacks hand each other; a starts false.
 */
package kotlin.jvm.internal;

public final class x_2 {
    public boolean a;
}
