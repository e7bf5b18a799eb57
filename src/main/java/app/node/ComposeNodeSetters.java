package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layout node update that Compose UI 1.10's inline layouts reconcile last,
 * ComposeUiNode.ApplyOnDeactivatedNodeAssertion (javap -c on ui-android 1.10.0), which the build's
 * UI 1.9.0 lacks: a node that is deactivated must not be updated.
 */
public final class ComposeNodeSetters {
    public static final Function1<ComposeUiNode, Unit> applyCompositeKeyHash = node -> {
        if (node instanceof LayoutNode && ((LayoutNode) node).isDeactivated()) {
            throw new IllegalStateException("Apply is called on deactivated node " + node);
        }
        return Unit.INSTANCE;
    };

    private ComposeNodeSetters() {
    }
}
