package app.account.ui;

/** Base of the field-less states, such as parcel.creators.IdleState. */
public abstract class SealedState {
}
