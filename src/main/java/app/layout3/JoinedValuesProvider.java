/*
 * On each call, reads the current value of every StateFlow in the list, in list order. It then
 * joins those values into one string with CollectionUtils.joinToString.
 */
package app.layout3;

import kotlinx.coroutines.flow.StateFlow;
import util.ArrayHelper;
import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class JoinedValuesProvider implements Function0 {
    public final ArrayList values;

    public JoinedValuesProvider(ArrayList values) {
        this.values = values;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterable iterable = this.values;
        ArrayList arrayList = new ArrayList(ArrayHelper.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element must be a StateFlow, or this cast throws ClassCastException.
            arrayList.add(((StateFlow) it.next()).getValue());
        }
        return CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
    }
}
