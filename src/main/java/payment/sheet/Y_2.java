package payment.sheet;

/** The companion of the sheet's steps. */
public final class Y_2 {
}
