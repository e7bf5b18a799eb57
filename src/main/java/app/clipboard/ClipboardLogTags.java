/*
 * Holds the log tag for clipboard messages, which is the simple name of ClipboardModule.
 */
package app.clipboard;

public abstract class ClipboardLogTags
{
	public static final String TAG = ClipboardModule.class.getSimpleName();

}
