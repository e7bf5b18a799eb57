/*
 * Marker interface adding no members beyond Closeable's close().
 */
package app.ocr;

import java.io.Closeable;

public interface OcrModel extends Closeable {
}
