package Yj;

/**
 * The appearance that `app.payment.bridge.AppearanceState` carries (R8's name). No file reads a
 * member of it, so no served class can be told from it.
 */
public class v_2 {
}
