/*
 * Averages the sizes of the visible items and adds the item spacing.
 */
package app.ui.support;

import app.list.Sample;
import app.list.Stats;
import java.util.Iterator;
import java.util.List;

public abstract class StatsUtils {
    public static final int getAverageValue(Stats stats) {
        List<Sample> list = (List<Sample>) stats.visibleItems;
        // An empty list returns 0 without spacing, which also avoids dividing by zero.
        if (list.isEmpty()) {
            return 0;
        }
        Iterator<Sample> it = list.iterator();
        int total = 0;
        while (it.hasNext()) {
            total += it.next().size;
        }
        // Integer division truncates: sizes 10, 11 and 11 with spacing 4 give 32 / 3 = 10, plus 4,
        // which is 14.
        return (total / list.size()) + stats.itemSpacing;
    }
}
