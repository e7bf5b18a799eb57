/*
 * Holds one static ArrayList shared by all callers; the abstract class has no other members.
 */
package app.image.registry;

import java.util.ArrayList;

public abstract class PendingViewRegistry {
    public static final ArrayList pendingViews = new ArrayList<>();
}
