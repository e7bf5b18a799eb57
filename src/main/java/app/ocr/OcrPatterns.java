/*
 * Shares one compiled pattern matching runs of two or more space characters.
 */
package app.ocr;

import kotlin.text.Regex;

public abstract class OcrPatterns {
	public static final Regex SPACES = new Regex(" {2,}");
}
