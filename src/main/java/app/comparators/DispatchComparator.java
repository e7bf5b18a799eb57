package app.comparators;

import app.ocr.Point2;
import java.util.Comparator;

/** Comparators chosen by kind: 17 orders box points by x. */
public final class DispatchComparator implements Comparator<Object> {
    public final int kind;

    public DispatchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 17:
                return Double.compare(((Point2) a).x, ((Point2) b).x);
            default:
                throw new IllegalStateException("No comparator of kind " + kind);
        }
    }
}
