package app.dispatch5;

/** A task handed one item at a time (a setter applied to each controller callback). */
public interface ConsumerHolder {
    void accept(Object item);
}
