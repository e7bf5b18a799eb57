package app.sheet.model;

/** The layout a payment sheet screen is shown in. */
public interface ScreenLayout {
}
