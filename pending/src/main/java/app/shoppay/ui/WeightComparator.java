/*
 * Orders navigation entries by their progress value, with one adjustment for entries that have
 * neither progress nor a previous entry.
 */
package app.shoppay.ui;

import java.util.Comparator;

import app.bridge7.ComparatorUtils;

public final class WeightComparator implements Comparator<Object> {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Entries without progress and without a previous entry sort first
        Float firstWeight = ((NavigationEntryState) obj).progress.getFloatValue() == 0.0f && ((NavigationEntryState) obj).previousEntry == null ? -1.0f : ((NavigationEntryState) obj).progress.getFloatValue();
        // The second entry follows the same rule. For example, A at 0 with no previous entry and B
        // at 0 with one compare as -1 against 0, so A sorts first.
        return ComparatorUtils.compareValues(firstWeight, (((NavigationEntryState) obj2).progress.getFloatValue() != 0.0f || ((NavigationEntryState) obj2).previousEntry != null) ? ((NavigationEntryState) obj2).progress.getFloatValue() : -1.0f);
    }
}
