/*
 * Pairs two int widths as a value, with equals, hashCode and toString all built from both fields.
 */
package app.ocr;

public final class RecWidths {
	public final int tensorWidth;
	public final int resizedWidth;

	public RecWidths(int tensorWidth, int resizedWidth) {
		this.tensorWidth = tensorWidth;
		this.resizedWidth = resizedWidth;
	}

	/**
	 * Equal only when both widths match; null or any other type fails the instanceof test and
	 * gives false.
	 */
	public final boolean equals( Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RecWidths)) {
			return false;
		} else {
			RecWidths that = (RecWidths)other;
			if (this.tensorWidth != that.tensorWidth) {
				return false;
			} else {
				return this.resizedWidth == that.resizedWidth;
			}
		}
	}

	/**
	 * Integer.hashCode returns the int itself, so this is 31*tensorWidth + resizedWidth; (320,
	 * 100) gives 10020.
	 */
	public final int hashCode() {
		int hash = Integer.hashCode(this.tensorWidth) * 31;
		return Integer.hashCode(this.resizedWidth) + hash;
	}

	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RecWidths(tensorWidth=");
		builder.append(this.tensorWidth);
		builder.append(", resizedWidth=");
		builder.append(this.resizedWidth);
		builder.append(")");
		return builder.toString();
	}
}
