/*
 * A stateless options type: every instance equals every other, so one constant hash code keeps
 * equals and hashCode consistent, and toString returns a fixed description.
 */
package app.account.ui;

public final class MlKitLoggingOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof MlKitLoggingOptions);
    }

    @Override
    public final int hashCode() {
        return -1084845089;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=play-services-code-scanner, enableFirelog=true, firelogEventType=1}";
    }
}
