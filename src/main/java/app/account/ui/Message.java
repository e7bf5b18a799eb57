package app.account.ui;

/** Marks the protobuf field properties of the app's encoded types. */
public @interface Message {
}
