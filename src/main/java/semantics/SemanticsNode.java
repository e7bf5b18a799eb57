package semantics;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Compose UI's semantics node (androidx.compose.ui.semantics.SemanticsNode) as the app's
 * accessibility code reads it: bounds in the root, configuration, parent, children and the layout
 * node's place order. Java reaches the members Compose keeps internal to its module.
 */
public final class SemanticsNode {
    public final androidx.compose.ui.semantics.SemanticsNode node;
    public final Placement layoutNode;

    public SemanticsNode(androidx.compose.ui.semantics.SemanticsNode node) {
        this.node = node;
        this.layoutNode = new Placement(node);
    }

    public Bounds boundsInRoot() {
        return new Bounds(node.getBoundsInRoot());
    }

    public Config config() {
        return new Config(node.getConfig());
    }

    public SemanticsNode parentNode() {
        androidx.compose.ui.semantics.SemanticsNode parent = node.getParent();
        return parent == null ? null : new SemanticsNode(parent);
    }

    /** The node's children as Compose's public {@code children} lists them (mask: the default-argument mask R8 left). */
    public static List<SemanticsNode> children(int mask, SemanticsNode parent) {
        List<SemanticsNode> children = new ArrayList<>();
        for (androidx.compose.ui.semantics.SemanticsNode child
                : parent.node.getChildren()) {
            children.add(new SemanticsNode(child));
        }
        return children;
    }

    /** A node's bounds; center() packs the centre as Compose packs an offset (x high, y low). */
    public static final class Bounds {
        private final Rect rect;

        Bounds(Rect rect) {
            this.rect = rect;
        }

        public long center() {
            float x = (rect.getLeft() + rect.getRight()) / 2f;
            float y = (rect.getTop() + rect.getBottom()) / 2f;
            return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        }
    }

    /** A node's semantics properties. */
    public static final class Config {
        public final Map<SemanticsPropertyKey<?>, Object> props = new HashMap<>();

        Config(SemanticsConfiguration configuration) {
            for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : configuration) {
                props.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** A node's layout node, read for the order in which its parent placed it. */
    public static final class Placement {
        private final androidx.compose.ui.semantics.SemanticsNode node;

        Placement(androidx.compose.ui.semantics.SemanticsNode node) {
            this.node = node;
        }

        public int placeOrder() {
            return node.getLayoutNode$ui_release().getPlaceOrder$ui_release();
        }
    }
}
