/*
 * Abstract StripeModel base that stores one StateHolder delegate, fixed at construction for its
 * subclasses.
 */
package app.core2;

import com.stripe.android.core.model.StripeModel;

public abstract class StateHolderBase implements StripeModel {

  public final StateHolder delegate;

  public StateHolderBase(StateHolder delegate) {
    this.delegate = delegate;
  }

}
