package app.image;

/**
 * Resampling taps of a one-dimensional resize: for output pixel i, offsets[2i] is the first source
 * pixel and offsets[2i + 1] the tap count; its weights start at i * stride, in 22-bit fixed point.
 */
public final class ResizeWeights {
    public int stride;
    public int[] offsets;
    public int[] weights;
}
