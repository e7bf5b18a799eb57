/*
 * Describes parcelable saved state that exposes saved payment methods as a raw list, plus a
 * Selection.
 */
package payments.sheet;

import android.os.Parcelable;

import java.util.List;

import kj.Selection;

public interface SavedSheetState extends Parcelable {
    List getSavedPaymentMethods();

    Selection getSelection();
}
