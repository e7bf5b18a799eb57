/*
 * Defers reading the activity's default view model creation extras until invoke is called, and
 * reads them afresh on each call rather than keeping a copy.
 */
package app.bacs;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0 {
  public final BacsMandateConfirmationActivity activity;

  public CreationExtrasProvider(BacsMandateConfirmationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final CreationExtras invoke() {
    return this.activity.getDefaultViewModelCreationExtras();
  }
}
