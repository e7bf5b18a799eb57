/*
 * Stateless options value: every instance equals every other instance and shares one constant hash
 * code.
 */
package app.core4;

public final class MlKitLoggingOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof MlKitLoggingOptions);
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }

    @Override
    public final String toString() {
        // The description is a fixed string, not built from fields.
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }
}
