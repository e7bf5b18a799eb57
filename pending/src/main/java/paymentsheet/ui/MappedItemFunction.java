/*
 * Maps a list index to an item and returns what the MessageMapper gives for that item. The boxed
 * overload first unboxes any Number to int. An index outside the list throws from List.get.
 */
package paymentsheet.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import messaging.MessageMapper;

public final class MappedItemFunction implements Function1 {

    public final MessageMapper mapper;
    public final List items;

    public MappedItemFunction(MessageMapper mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
