/*
 * Builds a lookup from AddressCollectionMode ordinal to a small case number once at class load:
 * Min maps to 1, Full maps to 2, and any other slot stays 0.
 */
package app.googlepay;

public abstract class ModeSwitchMap {

    public static final /* synthetic */ int[] addressCollectionModeMap;

    static {
        int[] iArr = new int[AddressCollectionMode.values().length];
        try {
            iArr[AddressCollectionMode.Min.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AddressCollectionMode.Full.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        addressCollectionModeMap = iArr;
    }
}
