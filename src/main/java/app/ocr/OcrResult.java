/*
 * Holds one result as final fields: a text, a list of points, an x, y, width and height box, a
 * confidence and a background string. The points list is stored as given.
 */
package app.ocr;

import java.util.List;

public final class OcrResult {
	public final String text;
	public final List points;
	public final double x;
	public final double y;
	public final double width;
	public final double height;
	public final double confidence;
	public final String background;

	public OcrResult(String text, List points, double x, double y, double width, double height, double confidence, String background) {
		this.text = text;
		this.points = points;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.confidence = confidence;
		this.background = background;
	}
}
