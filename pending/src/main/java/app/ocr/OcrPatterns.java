package app.ocr;

import Ks.n;

public abstract class OcrPatterns {
	/**
	 * Matches runs of two or more literal spaces. Single spaces and tabs do not match.
	 */
	public static final n spacesPattern = new n(" {2,}");
}
