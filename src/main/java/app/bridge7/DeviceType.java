package app.bridge7;

public enum DeviceType implements ByteCountable {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    private final int code;

    private DeviceType(int code) {
        this.code = code;
    }

    /**
     * Returns the constructor code, 0 to 3, which matches each constant's ordinal.
     */
    @Override
    public final int count() {
        return this.code;
    }
}
