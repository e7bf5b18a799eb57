package app.result;

/** The result a payment sheet hands to its result callback. */
public interface SheetResult {
}
