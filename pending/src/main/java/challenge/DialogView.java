package challenge;

import androidx.fragment.app.H_2;

import callbacks.ViewCallbacks;
import callbacks.ViewActions;

/**
 * Dialog contract covering the loading state, error display and dismissal.
 */
public interface DialogView extends ViewCallbacks, ViewActions {
    void dismiss();

    void hideLoading();

    void showError(H_2 fragment);

    void showLoading();
}
