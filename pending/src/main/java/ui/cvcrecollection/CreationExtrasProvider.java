/*
 * Supplies the activity's default view-model creation extras on demand. Each invoke reads them
 * from the held activity at that moment.
 */
package ui.cvcrecollection;

import app.ui4.CreationExtras;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0 {
  public final CvcRecollectionActivity activity;

  public CreationExtrasProvider(CvcRecollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final CreationExtras invoke() {
    return this.activity.getDefaultViewModelCreationExtras();
  }
}
