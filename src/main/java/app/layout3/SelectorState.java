/*
 * Immutable value describing a selector: a message, whether the selector shows, the current item,
 * the list of items and whether a selection was made. Equality compares all five fields. hashCode
 * folds them in declaration order with a multiplier of 31, so equal states hash alike. toString
 * lists every field by name.
 */
package app.layout3;

import java.util.ArrayList;
import label.MessageText;
import text.BuilderFormat;
import hashing.BooleanHashUtil;

public final class SelectorState extends PhoneSelectionBase {
    public final MessageText message;
    public final boolean showSelector;
    public final SelectorItem currentItem;
    /**
     * The list is kept as passed rather than copied, so later changes to it alter both equality
     * and the hash.
     */
    public final ArrayList items;
    public final boolean hasMadeSelection;

    public SelectorState(MessageText message, boolean showSelector, SelectorItem currentItem, ArrayList items, boolean hasMadeSelection) {
        this.message = message;
        this.showSelector = showSelector;
        this.currentItem = currentItem;
        this.items = items;
        this.hasMadeSelection = hasMadeSelection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isSelector = other instanceof SelectorState;
        if (!isSelector) {
            return false;
        }
        SelectorState selectorState = (SelectorState) other;
        // message, currentItem and items are dereferenced directly, so they must be non-null on
        // this instance.
        if (this.message.equals(selectorState.message) && this.showSelector == selectorState.showSelector && this.currentItem.equals(selectorState.currentItem) && this.items.equals(selectorState.items) && this.hasMadeSelection == selectorState.hasMadeSelection) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two booleans enter through Boolean.hashCode and a combining helper rather than as
        // raw values.
        return Boolean.hashCode(this.hasMadeSelection) + ((this.items.hashCode() + ((this.currentItem.hashCode() + BooleanHashUtil.combine(this.message.hashCode() * 31, 31, this.showSelector)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Selector(message=");
        sb.append(this.message);
        sb.append(", showSelector=");
        sb.append(this.showSelector);
        sb.append(", currentItem=");
        sb.append(this.currentItem);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", hasMadeSelection=");
        return BuilderFormat.appendClosing(sb, this.hasMadeSelection, ")");
    }
}
