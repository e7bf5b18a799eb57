/*
 * Reacts to primary clipboard changes by telling the JavaScript side which kinds of content the
 * new clip offers. It shares a ClipboardState with the module. The state's clipboardManager and
 * listening flag decide whether anything is reported, and its clipTimestamp holds the last
 * reported clip so repeats are dropped. The event is sent through the module as
 * onClipboardChanged, with a contentTypes list built from the jsName of each kind found.
 */
package app.clipboard;

import app.layout.ClipboardState;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Build;

import com.facebook.react.bridge.ReactContext;

import app.account.ui.ExposedMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener
{
	//
	// Fields
	//
	
	public final ClipboardState clipState;
	
	public final ClipboardModule module;

	
	//
	// Constructors
	//
	
	public ClipboardChangeListener(ClipboardModule module, ClipboardState clipState)
	{
		this.module = module;
		this.clipState = clipState;
	}

	
	//
	// Methods
	//
	
	@Override
	public void onPrimaryClipChanged()
	{
		ReactContext reactContext = this.module.getAppContext().b.f();
		// Nothing is sent when there is no React context or its instance is not active; changes in
		// that window produce no event.
		if (reactContext != null && reactContext.hasActiveReactInstance())
		{
			ClipboardManager clipboardManager = (ClipboardManager) this.clipState.clipboardManager;
			// Changes are only reported while listening is enabled
			if (!this.clipState.listening)
			{
				clipboardManager = null;
			}
			if (clipboardManager != null)
			{
				ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
				if (clipDescription != null)
				{
					// Clip timestamps are read only from API 26; below that every callback is
					// reported, repeated clips included.
					if (Build.VERSION.SDK_INT >= 26)
					{
						// Skip a clip that has already been reported
						if (this.clipState.clipTimestamp == clipDescription.getTimestamp())
						{
							return;
						}
						// The timestamp is recorded before the event is built, so this clip is
						// treated as reported even if sending then fails.
						this.clipState.clipTimestamp = clipDescription.getTimestamp();
					}

					// An HTML clip also counts as plain text; for example, a clip with only
					// text/html sets plainText and html, and leaves image null.
					ClipboardContentType plainText = clipDescription.hasMimeType("text/plain") || clipDescription.hasMimeType("text/html") ? ClipboardContentType.PLAIN_TEXT : null;
					ClipboardContentType html = clipDescription.hasMimeType("text/html") ? ClipboardContentType.HTML : null;
					ClipboardContentType image = clipDescription.hasMimeType("image/*") ? ClipboardContentType.IMAGE : null;
					List contentTypesList = er.l_2.w(new ClipboardContentType[]{plainText, html, image});
					ArrayList contentTypes = new ArrayList<>(er.o_2.d(contentTypesList, 10));
					for (ClipboardContentType contentType : (Iterable<ClipboardContentType>) contentTypesList)
					{
						contentTypes.add(contentType.getJsName());
					}
					Map args = ExposedMenu.mapOf(new Pair<>("contentTypes", contentTypes));
					this.module.sendEvent("onClipboardChanged", args);
				}
			}
		}
	}
}
