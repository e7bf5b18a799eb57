package y7;

/**
 * R8's holder of five values: for a Material text field, its value, change callback, keyboard
 * options, keyboard actions and modifier, in {@code a} to {@code e}, read by
 * {@code app.ui.textfield.TextFieldContent2}.
 */
public final class b_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
