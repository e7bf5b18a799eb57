package app.payment.bridge;

import java.util.function.Consumer;

/** The card field's focus: the field that has it (null when none), reported to a listener on each refresh. */
public class CardFieldState {
    public String focusedField;
    private final Consumer<String> onFocusChange;

    public CardFieldState(Consumer<String> onFocusChange) {
        this.onFocusChange = onFocusChange;
    }

    public void refresh() {
        onFocusChange.accept(focusedField);
    }
}
