package app.comparators;

import app.ocr.Point2;
import java.util.Comparator;

/** Comparators chosen by kind: 7 orders wallet positions (Link's -1 first), 17 orders box points by x. */
public final class DispatchComparator implements Comparator<Object> {
    public final int kind;

    public DispatchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 7:
                // An eligible wallet always has a position (see WalletOptionFilter).
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) a, (Integer) b);
            case 17:
                return Double.compare(((Point2) a).x, ((Point2) b).x);
            default:
                throw new IllegalStateException("No comparator of kind " + kind);
        }
    }
}
