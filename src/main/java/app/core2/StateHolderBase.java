package app.core2;

import model.ParcelableModel;

/**
 * Wraps a StateHolder; the public delegate is fixed once the object is constructed.
 */
public abstract class StateHolderBase implements ParcelableModel {

  public final StateHolder delegate;

  public StateHolderBase(StateHolder delegate) {
    this.delegate = delegate;
  }

}
