/*
 * Returns the fixed event name that MediaStoreObserver also sends.
 */
package app.media.library;

import kotlin.jvm.functions.Function0;

public final class EventNameProvider implements Function0<String> {
    @Override
    public final String invoke() {
        return "mediaLibraryDidChange";
    }
}
