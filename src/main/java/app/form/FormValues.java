package app.form;

/** The values a card form is rendered from. */
public interface FormValues {
}
