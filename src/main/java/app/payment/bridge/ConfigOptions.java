package app.payment.bridge;

/** The configuration options ConfigSourceC carries. */
public interface ConfigOptions {
}
