/* Stand-in for a processing flow's state of a Stripe paymentsheet newer than the served 20.47.3 (in no served jar); EventDispatcher2 kind 4 sends it. */
package payment.processing;

/**
 * A processing flow's state, with up to three values; each bit of the defaults mask leaves its value
 * unset (null).
 */
public final class ProcessingState {
    public final Object first;
    public final Object second;
    public final Object third;

    public ProcessingState(Object first, Object second, Object third, int defaults) {
        this.first = (defaults & 1) != 0 ? null : first;
        this.second = (defaults & 2) != 0 ? null : second;
        this.third = (defaults & 4) != 0 ? null : third;
    }
}
