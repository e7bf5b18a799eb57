package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose UI's {@code SemanticsConfiguration.getOrNull} under the name the app's code calls it by. */
public final class SemanticsConfigs {
    private SemanticsConfigs() {
    }

    /** The node's value for key, or null when it has none. */
    public static Object getOrNull(SemanticsNode.Config config, SemanticsPropertyKey<?> key) {
        return config.props.get(key);
    }
}
