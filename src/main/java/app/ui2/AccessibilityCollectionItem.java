package app.ui2;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Builds the collection item info (androidx core's CollectionItemInfoCompat) that a list or grid item reports to accessibility. */
public final class AccessibilityCollectionItem {
    private AccessibilityCollectionItem() {
    }

    /** An item at the given row and column that is no heading and is selected as given. */
    public static AccessibilityNodeInfoCompat.CollectionItemInfoCompat obtainCollectionItemInfo(
            boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }
}
