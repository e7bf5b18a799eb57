/*
 * Immutable pair of two flags with value equality, hashing and a readable string form.
 */
package payments.sheet;

public final class SheetMetadata {
    public final boolean isReloadingAfterProcessDeath;
    public final boolean initializedViaCompose;

    public SheetMetadata(boolean z, boolean z2) {
        this.isReloadingAfterProcessDeath = z;
        this.initializedViaCompose = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetMetadata)) {
            return false;
        }
        SheetMetadata sheetMetadata = (SheetMetadata) obj;
        // Equality compares both flags, so only instances whose two flags match exactly are equal.
        return this.isReloadingAfterProcessDeath == sheetMetadata.isReloadingAfterProcessDeath && this.initializedViaCompose == sheetMetadata.initializedViaCompose;
    }

    public final int hashCode() {
        // The hash is 31 times the first flag's hash plus the second flag's hash. Boolean.hashCode
        // gives 1231 for true and 1237 for false, so (true, false) hashes to 31*1231 + 1237 =
        // 39398.
        return Boolean.hashCode(this.initializedViaCompose) + (Boolean.hashCode(this.isReloadingAfterProcessDeath) * 31);
    }

    public final String toString() {
        // The text labels the type as Metadata, not SheetMetadata.
        return "Metadata(isReloadingAfterProcessDeath=" + this.isReloadingAfterProcessDeath + ", initializedViaCompose=" + this.initializedViaCompose + ")";
    }
}
