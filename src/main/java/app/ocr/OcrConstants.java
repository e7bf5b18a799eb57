/*
 * Keeps one shared Set holding the integers 5, 6, 7 and 8.
 */
package app.ocr;

import er.l_2;
import java.util.Set;

public abstract class OcrConstants {
	public static final Set targetClassIds = l_2.U(new Integer[]{5, 6, 7, 8});
}
