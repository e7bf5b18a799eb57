/*
 * Computes low-frequency 2D cosine-transform coefficients of a float pixel grid, scales them to
 * 0..1 and packs each as a 4-bit nibble. The constructor sizes coefficients for a triangular set
 * of frequencies; transform fills it and keeps the zero-frequency term apart in minValue; packInto
 * then writes the values into bytes, so transform must run first.
 */
package imagehash;

public final class DctTransform {
    public final float[] coefficients;
    public float maxAbs;
    public float minValue;
    public final int height;
    public final int width;

    public DctTransform(int i, int i2) {
        this.width = i;
        this.height = i2;
        int count = 0;
        for (int y = 0; y < i2; y++) {
            // Keeps frequencies with x*height < (height - y)*width and skips (0,0); for width =
            // height = 4 the rows give 3, 3, 2 and 1, so 9 coefficients.
            for (int x = y > 0 ? 0 : 1; x * this.height < (this.height - y) * this.width; x++) {
                count++;
            }
        }
        this.coefficients = new float[count];
    }

    /**
     * width and height here are the pixel grid size, not the fields, and pixels is read row-major
     * with stride width.
     */
    public final void transform(float[] pixels, int width, int height) {
        int coefIndex = 0;
        float[] cosTable = new float[width];
        int v = 0;
        while (v < this.height) {
            int u = 0;
            while (u * this.height < this.width * (this.height - v)) {
                for (int i = 0; i < width; i++) {
                    cosTable[i] = (float) Math.cos(((Math.PI / width) * u) * (i + 0.5f));
                }
                float sum = 0.0f;
                for (int j = 0; j < height; j++) {
                    float vCos = (float) Math.cos(((Math.PI / height) * v) * (j + 0.5f));
                    for (int i = 0; i < width; i++) {
                        sum += pixels[(j * width) + i] * cosTable[i] * vCos;
                    }
                }
                float coeff = sum / (width * height);
                if (u > 0 || v > 0) {
                    float[] fArr = this.coefficients;
                    int index = coefIndex + 1;
                    fArr[coefIndex] = coeff;
                    this.maxAbs = Math.max(this.maxAbs, Math.abs(coeff));
                    coefIndex = index;
                } else {
                    // DC term
                    this.minValue = coeff;
                }
                u++;
            }
            v++;
        }
        if (this.maxAbs > 0.0f) {
            int length = this.coefficients.length;
            for (int idx = 0; idx < length; idx++) {
                // Maps -maxAbs..maxAbs onto 0..1, so with maxAbs 0.2 a value of -0.1 becomes 0.25.
                this.coefficients[idx] = 0.5f / this.maxAbs * this.coefficients[idx] + 0.5f;
            }
        }
    }

    public final int packInto(byte[] out, int offset, int nibbleIndex) {
        for (float coef : this.coefficients) {
            int arrIdx = (nibbleIndex >> 1) + offset;
            byte current = out[arrIdx];
            // Rounds to 0..15, so 0.25 gives 4; even indices fill the low four bits of out[offset
            // + index/2] and odd ones the high four, ORed in, so target bytes must start at 0.
            int nibble = Math.round(coef * 15.0f);
            int shift = (nibbleIndex & 1) << 2;
            out[arrIdx] = (byte) (current | (nibble << shift));
            nibbleIndex++;
        }
        return nibbleIndex;
    }
}
