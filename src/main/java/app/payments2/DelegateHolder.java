package app.payments2;

/** A factory that hands its work on to a delegate. */
public interface DelegateHolder {
}
