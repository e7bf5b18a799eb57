/*
 * Holds one int and three double settings as final fields. Equality, hashing and the text form all
 * read those four fields in declaration order, so equal objects always hash alike.
 */
package app.ocr;

import app.support.ExceptionFactory;

public final class OcrParams {
	public final int maxSideLen;
	public final double detThresh;
	public final double boxThresh;
	public final double unclipRatio;

	public OcrParams(int maxSideLen, double detThresh, double boxThresh, double unclipRatio) {
		this.maxSideLen = maxSideLen;
		this.detThresh = detThresh;
		this.boxThresh = boxThresh;
		this.unclipRatio = unclipRatio;
	}

	/**
	 * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
	 * matches Double.hashCode, so equals and hashCode stay consistent.
	 */
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof OcrParams)) {
			return false;
		} else {
			OcrParams that = (OcrParams)other;
			if (this.maxSideLen != that.maxSideLen) {
				return false;
			} else if (Double.compare(this.detThresh, that.detThresh) != 0) {
				return false;
			} else if (Double.compare(this.boxThresh, that.boxThresh) != 0) {
				return false;
			} else {
				return Double.compare(this.unclipRatio, that.unclipRatio) == 0;
			}
		}
	}

	/**
	 * Starts from 31 times the int, lets ExceptionFactory.hashStep fold in the next two doubles,
	 * then adds the last double's hash without a multiply.
	 */
	public final int hashCode() {
		int hash = Integer.hashCode(this.maxSideLen) * 31;
		hash = ExceptionFactory.hashStep(this.detThresh, hash, 31);
		hash = ExceptionFactory.hashStep(this.boxThresh, hash, 31);
		return hash + Double.hashCode(this.unclipRatio);
	}

	/**
	 * Prints, for example, OcrParams(maxSideLen=640, detThresh=0.2, boxThresh=0.4,
	 * unclipRatio=2.0).
	 */
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("OcrParams(maxSideLen=");
		builder.append(this.maxSideLen);
		builder.append(", detThresh=");
		builder.append(this.detThresh);
		builder.append(", boxThresh=");
		builder.append(this.boxThresh);
		builder.append(", unclipRatio=");
		builder.append(this.unclipRatio);
		builder.append(")");
		return builder.toString();
	}
}
