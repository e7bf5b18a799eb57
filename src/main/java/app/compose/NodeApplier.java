package app.compose;

import kotlin.jvm.functions.Function2;

/** Builds a node tree: nodes are inserted, moved and removed under the current node, going down and up levels. */
public interface NodeApplier {
    void insertAt(int index, Object node);

    void insertTop(Object node);

    void move(int from, int to, int count);

    void remove(int index, int count);

    void clearNodes();

    void setAt(int index, Object node);

    void popLevel();

    Object getCurrent();

    void updateCurrent(Object node, Function2<?, ?, ?> block);
}
