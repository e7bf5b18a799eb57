package payment.processing;

import zj.c3_2;

// Ordinal lookup table for switches over the bank debit payment method types.
public abstract class BankDebitMapping {
    public static final int[] $SwitchMap$zj$c3_2;

    static {
        // Only USBankAccount and SepaDebit get entries; every other c3_2 ordinal stays 0.
        int[] map = new int[c3_2.values().length];
        try {
            map[c3_2.USBankAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[c3_2.SepaDebit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zj$c3_2 = map;
    }
}
