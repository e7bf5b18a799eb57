package app.payment.bridge;

/** The configuration arguments ConfigSourceA carries. */
public interface ConfigArgs {
}
