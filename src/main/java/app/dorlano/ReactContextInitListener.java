/*
 * Reacts to React context initialization using a held list of listeners. When the list is empty,
 * the callback returns without doing anything.
 */
package app.dorlano;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReactContextInitListener implements u8.m {
    public final ArrayList listeners;

    public ReactContextInitListener(ArrayList listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onReactContextInitialized(ReactContext context) {
        Iterator iterator = this.listeners.iterator();
        // If any listener is present, the result of the helper is thrown, so the method only
        // returns normally for an empty list.
        if (iterator.hasNext()) {
            throw G3.a_2.j(iterator);
        }
    }
}
