package app.payment.sheet;

import java.util.List;

/** The payment methods the sheet lists: whether they are still loading, whether loading failed, and the items. */
public final class UiState {
    public final boolean isLoading;
    public final boolean hasError;
    public final List items;

    public UiState(boolean isLoading, boolean hasError, List items) {
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.items = items;
    }
}
