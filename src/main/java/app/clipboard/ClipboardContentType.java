/*
 * Kinds of clipboard content, each paired with the string that clipboard-change events send to
 * JavaScript.
 */
package app.clipboard;

import kotlin.enums.EnumEntries;

public enum ClipboardContentType
{
	PLAIN_TEXT("plain-text"),
	HTML("html"),
	IMAGE("image");
	
	//
	// Static fields
	//
	
	private static final EnumEntries ENTRIES;

	
	//
	// Fields
	//
	
	private final String jsName;

	
	//
	// Constructors
	//
	
	private ClipboardContentType(String jsName) {
		this.jsName = jsName;
	}

	//
	// Methods
	//
	
	public final String getJsName() {
		return this.jsName;
	}

	static {
		// ENTRIES is filled once, at class load, from values().
		ENTRIES = Ot.b_2.c(values());
	}
}
