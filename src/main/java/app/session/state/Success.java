package app.session.state;

/**
 * A holder of a value that has arrived: the Mavericks-style success state that the screens and
 * their suspend lambdas test for (Holder is its base: the value and invoke()).
 */
public final class Success extends Holder {
    public Success(Object value) {
        super(value);
    }
}
