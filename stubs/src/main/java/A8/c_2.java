// Stand-in for React Native's MapBuffer.Entry (minified name): one key and its value, read as the
// type the key's prop has.
package A8;

public final class c_2 {
    private final int key;
    private final Object value;

    public c_2(int key, Object value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    /** The value as a double. */
    public double b() {
        return ((Number) value).doubleValue();
    }

    /** The value as a string. */
    public String c() {
        return (String) value;
    }

    /** The value as an int. */
    public int d() {
        return ((Number) value).intValue();
    }

    /** The value as a nested buffer. */
    public d_2 e() {
        return (d_2) value;
    }

    /** The value as a boolean. */
    public boolean f() {
        return (Boolean) value;
    }
}
