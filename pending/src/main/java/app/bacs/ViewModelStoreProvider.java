/*
 * Fetches the activity's view model store each time it is invoked, so the store is read from the
 * activity when needed rather than captured when this object is made.
 */
package app.bacs;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
  public final BacsMandateConfirmationActivity activity;

  public ViewModelStoreProvider(BacsMandateConfirmationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final ViewModelStore invoke() {
    return this.activity.getViewModelStore();
  }
}
