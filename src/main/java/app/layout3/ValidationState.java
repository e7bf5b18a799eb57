package app.layout3;

/**
 * What a form field's validation found: an error (ErrorState) or a warning (WarningResult); null
 * when the field is fine.
 */
public interface ValidationState {
}
