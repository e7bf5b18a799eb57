/*
 * Stores the given array reference as is, without copying.
 */
package app.model;

public final class StringArrayHolder {
    public final String[] value;

    public StringArrayHolder(String[] text) {
        this.value = text;
    }
}
