package app.ocr;

import java.util.List;

/**
 * Fields are final, but the points list is kept as passed in, so changes made through that
 * reference show here.
 */
public final class OcrResult {
	public final String text;
	public final List points;
	public final double confidence;
	public final double angle;
	public final double width;
	public final double height;
	public final double ratio;
	public final String source;

	public OcrResult(String text, List points, double confidence, double angle, double width, double height, double ratio, String source) {
		this.text = text;
		this.points = points;
		this.confidence = confidence;
		this.angle = angle;
		this.width = width;
		this.height = height;
		this.ratio = ratio;
		this.source = source;
	}
}
