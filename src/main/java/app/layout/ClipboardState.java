/*
 * The clipboard module's listening state: the system clipboard, the listener the module attaches to
 * it, whether changes are reported, and the timestamp of the last clip reported.
 */
package app.layout;

import android.content.Context;

import app.clipboard.ClipboardChangeListener;
import app.clipboard.ClipboardModule;

public final class ClipboardState {
    /** The system ClipboardManager, or null when the service is unavailable. */
    public final Object clipboardManager;
    public final Object listener;
    public boolean listening = true;
    public long clipTimestamp;

    public ClipboardState(ClipboardModule module) {
        Context context = module.getAppContext().getReactContext();
        this.clipboardManager = context == null ? null : context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.listener = new ClipboardChangeListener(module, this);
    }
}
