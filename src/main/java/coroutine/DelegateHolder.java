/*
 * Holds one Bi.a_2 delegate, set at construction and never reassigned.
 */
package coroutine;

public final class DelegateHolder {
    public final Bi.a_2 delegate;

    public DelegateHolder(Bi.a_2 delegate) {
        this.delegate = delegate;
    }
}
