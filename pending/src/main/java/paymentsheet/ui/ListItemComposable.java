/*
 * Renders one row of a lazy list. The boxed invoke unboxes its arguments and calls the typed
 * overload, which works out which inputs changed, fetches the item at index and draws it through
 * AnimationHelper. The selected state comes from whether the item's id is in selectedIds, and
 * onSelect is passed straight through.
 */
package paymentsheet.ui;

import app.selection.SelectableItem;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.core.Unit;
import app.lazy.ItemScope;
import app.ui.compose2.AnimationHelper;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemComposable implements Function4 {

    public final List items;
    public final Set selectedIds;
    public final Function1 onSelect;

    public ListItemComposable(List items, Set selectedIds, Function1 onSelect) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // If the caller left bits 1-2 (mask 6) unset, itemScope is compared: changed adds 4,
        // unchanged adds 2.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same for index in mask 48: changed adds 32, unchanged adds 16.
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // With changed 0 and nothing new, dirty is 2 | 16 = 18. 18 & 147 is 18, not 146, so the
        // second argument is true.
        if (((ComposerImpl) composer).shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // An index outside the list throws from List.get, and a non-SelectableItem element
            // throws ClassCastException.
            SelectableItem selectableItem = (SelectableItem) this.items.get(index);
            ((ComposerImpl) composer).startReplaceableGroup(1225269675);
            AnimationHelper.render(this.selectedIds.contains(selectableItem.id), false, this.onSelect, selectableItem, null, composer, 48, 16);
            ((ComposerImpl) composer).endGroup(false);
            return;
        }
        ((ComposerImpl) composer).skipCurrentGroup();
    }
}
