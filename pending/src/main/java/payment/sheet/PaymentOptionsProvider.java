package payment.sheet;

import java.util.Set;

import payment.sheet.G_2;
import zj.c3_2;

/**
 * Contract for every entry in PaymentSheetConfig's provider array; nothing here has a default.
 */
public interface PaymentOptionsProvider {
    boolean isEnabled();
    PaymentOption getOption(G_2 ev);
    c3_2 getType();
    Set getAvailableMethods(boolean include);
    boolean isSupported(G_2 ev);
}
