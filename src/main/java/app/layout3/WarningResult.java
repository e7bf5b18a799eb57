package app.layout3;

/** A validation warning: ranked after errors, before fields without a message. */
public final class WarningResult implements ValidationState {
}
