/*
 * Turns a Variance into the matching VarianceKind: INVARIANT maps to INV, IN_VARIANCE to IN and
 * OUT_VARIANCE to OUT.
 */
package app.account.ui;

import app.cache.DiskCache;
import app.cache.MemoryCache;
import app.errors.NoWhenBranchException;
import app.keys.KeyStore;
import app.typeinfo.VarianceKind;
import app.types.Variance;

public abstract class VarianceMapping {
    public static DiskCache backCache;
    public static MemoryCache frontCache;
    public static KeyStore keyStore;

    public static final VarianceKind toVarianceKind(Variance variance) {

        // A null variance makes the enum switch throw NullPointerException before any case is
        // tried; any other unlisted constant reaches the NoWhenBranchException.
        switch (variance) {
            case INVARIANT -> {
                return VarianceKind.INV;
            }
            case IN_VARIANCE -> {
                return VarianceKind.IN;
            }
            case OUT_VARIANCE -> {
                return VarianceKind.OUT;
            }
            default -> throw new NoWhenBranchException();
        }
    }
}
