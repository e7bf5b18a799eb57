package geo.index;

import ud.d_2;

/**
 * Point index: a leaf splits into four children once it holds more than 50 items, unless it is
 * already at depth 40.
 */
public final class QuadTree {
    public final int depth;

    // area covered by this node
    public final td.a_2 rect;
    // stored items; null once the node is split
    public java.util.LinkedHashSet<d_2> items;
    // the four sub-quadrants; null until the node is split
    public java.util.ArrayList<QuadTree> children = null;

    public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new td.a_2(minX, maxX, minY, maxY), depth);
    }

    /** Insert an item at the given coordinates. */
    public final void insert(double x, double y, d_2 item) {
        // Child order is 0 for x < rect.e and y < rect.f, 1 for x >= rect.e, 2 for y >= rect.f,
        // and 3 for both; points on a split line go to the higher side.
        if (children != null) {
            if (y < rect.f) {
                if (x < rect.e)
                    children.get(0).insert(x, y, item);
                else
                    children.get(1).insert(x, y, item);
            } else {
                if (x < rect.e)
                    children.get(2).insert(x, y, item);
                else
                    children.get(3).insert(x, y, item);
            }
            return;
        }
        if (items == null) items = new java.util.LinkedHashSet<>();
        // An item equal to one already stored is not added twice.
        items.add(item);
        // split a full node into four quadrants and redistribute its items
        if (items.size() > 50 && depth < 40) {
            // Children must be added in the index order insert routes to; a leaf at depth 40 never
            // splits and grows without bound.
            children = new java.util.ArrayList<>(4);
            children.add(new QuadTree(rect.a, rect.e, rect.b, rect.f, depth + 1));
            children.add(new QuadTree(rect.e, rect.c, rect.b, rect.f, depth + 1));
            children.add(new QuadTree(rect.a, rect.e, rect.f, rect.d, depth + 1));
            children.add(new QuadTree(rect.e, rect.c, rect.f, rect.d, depth + 1));
            java.util.Set<d_2> saved = items;
            // Clearing items first makes the recursive insert send each item to a child, not back
            // into this set; k.a.b and k.a.c must match the original x and y.
            items = null;
            for (d_2 k : saved) insert(k.a.b, k.a.c, k);
        }
    }

    /** Append all items whose position falls inside q into out. */
    public final void query(final td.a_2 q, final java.util.ArrayList<d_2> out) {
        // skip nodes that do not overlap the query window
        if (!(q.a < rect.c && rect.a < q.c && q.b < rect.d && rect.b < q.d)) return;
        // The overlap test is strict, so a window that only touches this node's edge gets nothing
        // from it.
        if (children != null) {
            for (QuadTree child : children) child.query(q, out);
            return;
        }
        if (items == null) return;
        // fast path: node completely inside the query window — bulk-add without predicate
        if (rect.a >= q.a && rect.c <= q.c
                && rect.b >= q.b && rect.d <= q.d) {
            // Adds without a per-item test, so every stored item must lie inside rect.
            out.addAll(items);
            return;
        }
        // slow path: partial overlap — filter per item
        for (d_2 key : items) {
            // point-in-window test
            if (q.a(key.a.b, key.a.c)) out.add(key);
        }
    }

    public QuadTree(td.a_2 rect, int depth) {
        this.rect = rect;
        this.depth = depth;
    }
}
