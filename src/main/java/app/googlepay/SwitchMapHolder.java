/*
 * Holds two ordinal-indexed tables built at class load, one for AddressCollectionMode and one for
 * SheetAddressCollectionMode. In both tables, Min gives 1, Full gives 2 and unlisted slots stay 0.
 */
package app.googlepay;

public abstract class SwitchMapHolder {

    public static final /* synthetic */ int[] addressCollectionModeMap;
    public static final /* synthetic */ int[] sheetAddressCollectionModeMap;

    static {
        int[] iArr = new int[AddressCollectionMode.values().length];
        // Each lookup sits in its own try block, so a NoSuchFieldError for one missing constant
        // skips only that entry.
        try {
            iArr[AddressCollectionMode.Min.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AddressCollectionMode.Full.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        addressCollectionModeMap = iArr;
        int[] iArr2 = new int[SheetAddressCollectionMode.values().length];
        try {
            iArr2[SheetAddressCollectionMode.Min.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[SheetAddressCollectionMode.Full.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        sheetAddressCollectionModeMap = iArr2;
    }
}
