/*
 * Builds three lookup tables, indexed by enum ordinal, that turn zj.c3_2, zj.r_2 and ml.h_2
 * constants into case numbers starting at 1. Each array is sized to its enum's values() length, so
 * any constant not listed keeps slot 0. Each store sits in its own try that swallows
 * NoSuchFieldError. If a named constant is missing at run time, only that slot stays 0 and the
 * rest are still filled.
 */
package app.ui2;

public abstract class PaymentMethodMappings {
    /**
     * Maps Card to 1, SepaDebit to 2, USBankAccount to 3 and Link to 4. For example, if Link had
     * ordinal 3, slot 3 would hold 4.
     */
    public static final int[] $SwitchMap$zj$c3_2;
    /**
     * Maps the ten listed zj.r_2 constants to 1 to 10 in the order written, from Visa as 1 to
     * Unknown as 10.
     */
    public static final int[] $SwitchMap$zj$r_2;
    /**
     * Maps Filled to 1 and Outlined to 2; any other ml.h_2 constant reads 0.
     */
    public static final int[] $SwitchMap$ml$h_2;

    static {
        int[] typeMapping = new int[zj.c3_2.values().length];
        try {
            typeMapping[zj.c3_2.Card.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[zj.c3_2.SepaDebit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[zj.c3_2.USBankAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[zj.c3_2.Link.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zj$c3_2 = typeMapping;
        int[] brandMapping = new int[zj.r_2.values().length];
        try {
            brandMapping[zj.r_2.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[zj.r_2.AmericanExpress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[zj.r_2.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[zj.r_2.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[zj.r_2.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[zj.r_2.MasterCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[zj.r_2.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[zj.r_2.CartesBancaires.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[zj.r_2.Interac.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            brandMapping[zj.r_2.Unknown.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zj$r_2 = brandMapping;
        int[] styleMapping = new int[ml.h_2.values().length];
        try {
            styleMapping[ml.h_2.Filled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMapping[ml.h_2.Outlined.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ml$h_2 = styleMapping;
    }
}
