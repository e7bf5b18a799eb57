package app.form;

import androidx.compose.runtime.Composer;

/** Renders a card form from its current values into the composer. */
public interface FormRenderer {
    void render(FormValues values, Composer composer, int changed);
}
