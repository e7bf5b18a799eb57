/*
 * Builds chains of entries from a slot table, walking from one group up through its ancestors, and
 * searches the table for a provider group; a separate helper finds a Context in a ViewNode tree.
 * collectSlots and collectValues both append one entry per group to an ArrayListBuilder, and each
 * parent's entry receives the anchor of the group below it as child data. findGroupIndex scans
 * groups, which take five ints each, depth first.
 */
package app.ui.support

import android.content.Context
import app.compose.GroupKey
import app.compose.GroupKeys
import app.compose.Sentinels
import app.compose.slots.SlotGroupReader
import app.compose.slots.SlotReader
import app.compose.trace.ArrayListBuilder
import app.ui.nodes.ViewNode
import app.ui.nodes.ViewRefNode

// Walks from the group up through its parents, recording one entry per group.
fun SlotGroupReader.collectSlots(child: Int?, group: Int, parent: Int?): List<Any?> {
    var childData: Any? = child
    // A closed reader or an empty table yields an empty list before anything else is read.
    if (closed || groupCount() == 0) return emptyList()
    val builder = ArrayListBuilder(1, this)
    // An explicit parent wins; otherwise currentParent is used, unless it is negative, in which
    // case the parent is looked up from groups.
    var parentGroup = parent ?: currentParent.let { if (it < 0) parentOf(groups, group) else it }
    if (child == null) {
        // Without a child, the child data becomes the distance from the group's first data slot to
        // currentSlot, shifted by any recorded source offset.
        childData = currentSlot - dataIndex(groups, address(group)) + (sourceOffsets?.get(group)?.offset ?: 0)
    }
    var currentGroup = group
    var key: Int
    // When the group's address lies inside groups, its own key starts the chain; otherwise the
    // walk starts one level up, at the parent.
    if (address(currentGroup) * 5 < groups.size) {
        key = groupKey(currentGroup)
    } else {
        val nextParent = if (parentGroup >= 0) parentOf(groups, parentGroup) else parentGroup
        key = groupKey(parentGroup)
        currentGroup = parentGroup
        parentGroup = nextParent
    }

    while (currentGroup >= 0) {
        val slotIndex = address(currentGroup)
        // Tests a flag bit in the group's second int; only flagged groups contribute their object
        // key.
        val isNode = (groups[slotIndex * 5 + 1] and 0x20000000) != 0

        val nodeLabel = if (isNode) objectKey(currentGroup) else Sentinels.EMPTY

        builder.append(key, nodeLabel, groupData(currentGroup), childData)

        // This group's anchor becomes the child data of the next entry, which is for its parent.
        childData = anchor(currentGroup)

        if (parentGroup >= 0) {
            val nextParent = parentOf(groups, parentGroup)
            key = groupKey(parentGroup)
            currentGroup = parentGroup
            parentGroup = nextParent
        } else {
            currentGroup = parentGroup
        }
    }

    return builder.result
}

fun findGroupIndex(reader: SlotReader, key: GroupKey, start: Int, end: Int): Int? {
    var i = start
    while (i < end) {
        // The fourth int holds the group's size, so stepping to endExclusive skips the whole
        // subtree; for example, a group at 4 with size 3 moves i to 7.
        val endExclusive = i + (reader.groups[i * 5 + 3])
        // Matches only keyed groups with key 206 and the provider object key whose first slot
        // holds a value provided for key.
        if (reader.isKeyed(i) && reader.groupKey(i) == 206 && reader.objectKey(reader.groups, i) == GroupKeys.PROVIDER) {
            val provider = reader.groupGet(i, 0) as? app.compose.ValueHolder<*>
            val providedValue = provider?.provided() as? app.compose.ProvidedValue<*>
            if (providedValue?.key == key) return i
        }
        if (reader.hasChildren(i)) {
            // Search the group's children for the provider.
            val child = findGroupIndex(reader, key, i + 1, endExclusive)
            if (child != null) return child
        }
        i = endExclusive
    }
    return null
}

/**
 * Follows only the first child at each level until it reaches a ViewRefNode; a node without
 * children, or a view lookup that throws, yields null.
 */
fun findContext(node: ViewNode): Context? {
    node.children?.firstOrNull()?.let { first ->
        return if (first is ViewRefNode) {
            (runCatching { first.uiManager?.resolveView(first.viewTag) }.getOrNull())?.context
        } else findContext(first)
    }
    return null
}

// Walks from the group up through its parents, passing each group's anchor on to its parent's entry.
fun collectValues(reader: SlotReader, group: Int, child: Int?): ArrayList<Any?> {
    var childData: Any? = child
    val builder = ArrayListBuilder(0, reader)
    var current = group
    var parent = reader.parent(current)
    // The first entry gets child; each later entry gets the anchor of the group appended before
    // it.
    var target = reader.anchor(current)

    while (current >= 0) {
        val node = if (reader.hasObjectKey(current)) reader.objectKey(reader.groups, current) else Sentinels.EMPTY
        builder.append(reader.groupKey(current), node, reader.table.groupData(current), childData)
        if (parent >= 0) {
            val parentAnchor = reader.anchor(parent)
            val nextParent = reader.parent(parent)
            childData = target
            target = parentAnchor
            current = parent
            parent = nextParent
            continue
        }
        // At the root, parent is negative, so the loop ends after this step.
        current = parent
        childData = target
    }

    return builder.result
}
