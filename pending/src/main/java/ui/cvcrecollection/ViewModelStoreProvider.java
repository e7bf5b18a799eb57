/*
 * Hands out the activity's ViewModelStore on demand. Each invoke asks the held activity, so it
 * returns whatever store the activity has at that moment.
 */
package ui.cvcrecollection;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
  public final CvcRecollectionActivity activity;

  public ViewModelStoreProvider(CvcRecollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final ViewModelStore invoke() {
    return this.activity.getViewModelStore();
  }
}
