package payment.sheet;

/** The sheet's steps; its companion is made when the class loads. */
public abstract class Z_2 {
    public static final Y_2 Companion = new Y_2();
}
