/*
 * A shared mutable reference that lambdas and callbacks hand each other (a holds the value); built
 * with an int, which b keeps.
 */
package kotlin.jvm.internal;

public final class B_2 {
    public Object a;
    public int b;

    public B_2(int b) {
        this.b = b;
    }
}
