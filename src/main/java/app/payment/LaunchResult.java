/*
 * Launcher event holding the arguments for a launch and whether its result comes back in the same
 * process, with value equality over both fields.
 */
package app.payment;

import android.os.Parcelable;

public final class LaunchResult implements LauncherEvent {
    public final Parcelable launcherArguments;
    public final boolean receivesResultInProcess;

    public LaunchResult(Parcelable launcherArguments, boolean receivesResultInProcess) {
        this.launcherArguments = launcherArguments;
        this.receivesResultInProcess = receivesResultInProcess;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a LaunchResult
        // with equal arguments and the same flag.
        if(this != other) {
            if(other instanceof LaunchResult) {
                LaunchResult launchResult = (LaunchResult)other;
                // launcherArguments is dereferenced directly, so both equals and hashCode need it
                // to be non-null.
                if(!this.launcherArguments.equals(launchResult.launcherArguments) || this.receivesResultInProcess != launchResult.receivesResultInProcess) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * argumentsHash + flagHash over exactly the fields that equals compares, so
        // equal instances hash alike.
        return Boolean.hashCode(this.receivesResultInProcess) + this.launcherArguments.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "Launch(launcherArguments=" + this.launcherArguments + ", receivesResultInProcess=" + this.receivesResultInProcess + ")";
    }
}
