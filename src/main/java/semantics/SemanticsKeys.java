/*
 * Holds Compose UI semantics property keys as static fields, read once from SemanticsProperties
 * when the class is initialised. Java code can then use them directly as map keys, for example
 * with SemanticsConfigs.getOrNull.
 */
package semantics;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.Unit;

/** Compose UI's semantics property keys (androidx.compose.ui.semantics.SemanticsProperties) under the names the app's code reads them by. */
public final class SemanticsKeys {
    public static final SemanticsPropertyKey<CollectionItemInfo> collectionItemInfo = SemanticsProperties.INSTANCE.getCollectionItemInfo();
    public static final SemanticsPropertyKey<CollectionInfo> collectionInfo = SemanticsProperties.INSTANCE.getCollectionInfo();
    public static final SemanticsPropertyKey<Unit> selectableGroup = SemanticsProperties.INSTANCE.getSelectableGroup();
    /**
     * selected carries a Boolean value, while selectableGroup carries only Unit, so its presence
     * alone is the signal.
     */
    public static final SemanticsPropertyKey<Boolean> selected = SemanticsProperties.INSTANCE.getSelected();

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private SemanticsKeys() {
    }
}
