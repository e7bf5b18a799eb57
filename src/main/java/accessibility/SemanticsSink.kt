package accessibility

/** The accessibility node info (androidx core) that the app's accessibility code fills in. */
typealias SemanticsSink = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
