/*
 * Supplies stateless numeric helpers: channel constants, a search for the index of the largest or
 * smallest number in a list, and triangle-filter resize weights packed as 22-bit fixed-point ints
 * in a ResizeWeights. It also has point math that orders four box corners and maps or rotates
 * points. No method keeps state between calls, so they can be called in any order.
 */
package app.ocr;

import app.comparators.DispatchComparator;
import app.image.ResizeWeights;
import er.n;
import er.o_2;
import java.util.List;

import kotlin.Pair;

public abstract class OcrMath {
	public static final float[] channelMeans = new float[]{0.485F, 0.456F, 0.406F};
	public static final float[] channelStds = new float[]{0.229F, 0.224F, 0.225F};

	/**
	 * Scans from index 1 and moves only on a strictly greater value, so a tie keeps the earlier
	 * index: [2, 5, 5] gives 1. An empty or one-element list gives 0.
	 */
	public static final int indexOfMax(List values) {
	int index = 0;
	for(int i = 1; i < values.size(); ++i) {
		if (((Number)values.get(i)).doubleValue() > ((Number)values.get(index)).doubleValue()) {
			index = i;
		}
	}
		return index;
	}

	/**
	 * Same scan with a strict less-than, so [3, 1, 1] gives 1; a NaN already picked is never
	 * replaced, since comparisons with NaN are false.
	 */
	public static final int indexOfMin(List values) {
	int index = 0;
	for(int i = 1; i < values.size(); ++i) {
		if (((Number)values.get(i)).doubleValue() < ((Number)values.get(index)).doubleValue()) {
			index = i;
		}
	}
		return index;
	}
  
    //TRIANGLE FILTER RESAMPLING WEIGHTS IN 22-BIT FIXED POINT
	public static final ResizeWeights computeResizeWeights(int sourceSize, int targetSize) {
		// Triangle half-width: a weight falls linearly from 1 at phase 0 to 0 at phase 1.
		byte filter = 1;
	double scale = (double)sourceSize / (double)targetSize;
	double filterSupport = 1;
	// When enlarging (scale below 1) the filter is kept at width 1 instead of narrowing; when
	// shrinking it widens by scale. For 400 to 100, scale is 4, radius is 4 and diameter is 9.
	double filterScale = scale;
	if (filterScale < 1) {
		filterScale = 1;
	}
	double radius = filterScale * filterSupport;
	int diameter = (int)Math.ceil(radius) * 2 + 1;
	// bounds holds a (start, count) pair per output index, and weights holds diameter slots per
	// output index.
	int[] bounds = new int[targetSize * 2];
	int[] weights = new int[targetSize * diameter];
	double[] row = new double[diameter];
	double inverse = 1 / filterScale;
	for(int i = 0; i < targetSize; ++i) {
		// Source-space centre of output index i; with scale 4, i = 0 sits at 2.0.
		double center = ((double)i + (double)0.5F) * scale;
		// The window [start, end) is rounded and clamped to [0, sourceSize]. For i = 0 at scale 4,
		// start = (int)(-1.5) = -1, clamped to 0, and end = (int)6.5 = 6, so count is 6.
		int start = (int)(center - radius + (double)0.5F);
		if (start < 0) {
			start = 0;
		}
		int end = (int)(center + radius + (double)0.5F);
		if (end > sourceSize) {
			end = sourceSize;
		}
		int count = end - start;
		double total = (double)0;
		int index;
		for(index = 0; index < count; 
		++index) {
			// Distance from source index+start to the centre, in filter units. For start 0, index
			// 0: (0 - 2 + 0.5) * 0.25 = -0.375, mirrored to 0.375, which gives weight 0.625.
			double phase = ((double)(index + start) - center + (double)0.5F) * inverse;
			if (phase < (double)0) {
				phase = -phase;
			}
			double weight = phase < filter ? (double)filter - phase : (double)0;
			row[index] = weight;
			total += weight;
		}
		// Slots past count are zero. Each row is divided by its total so it sums to 1, but a row
		// whose total is 0 keeps its raw zeros.
		for(int pos = 0; pos < diameter; 
		++pos) {
			double weight = pos < count ? row[pos] : (double)0;
			if (pos < count && total != (double)0) {
				weight /= total;
			}
			// Scales by 2^22 = 4194304 and rounds half away from zero, so a normalized row sums to
			// about 4194304; 0.25 becomes 1048576.
			weights[i * diameter + pos] = (int)(weight >= (double)0 ? weight * 4194304 + (double)0.5F : weight * (double)4194304 + -0.5F);
		}
		// Only the first count weights of row i line up with real source indices, which begin at
		// start.
		bounds[i * 2] = start;
		bounds[i * 2 + 1] = count;
	}
    //THIS IS RETURN FOR THE WEIGHTS
	ResizeWeights result = new ResizeWeights();
	// With stride equal to diameter, row i begins at weights[i * stride].
	result.stride = diameter;
	result.offsets = bounds;
	result.weights = weights;
	return result;
}
  
  
  
   /**
    * Returns (y*factor + x*height, factor*depth + height*width). For example, x=1, y=2, width=3,
    * depth=4, height=5, factor=10 gives (25, 55).
    */
   public static final Point2 transformPoint(double x, double y, double width, double depth, double height, double factor) {
		return new Point2(y * factor + x * height, factor * depth + height * width);
	}
	/**
	 * Needs at least four points, and only the first four after sorting are used. Within each
	 * sorted pair, the point with the smaller y is taken as upper.
	 */
	public static final List<Point2> orderBoxPoints(List<Point2> points) {
    //SORT THE POINTS
		List sorted = n.l0(points, new DispatchComparator(17));
    //ORDER THE FIRST TWO POINTS BY Y
		Pair firstPair = ((Point2)sorted.get(1)).y > ((Point2)sorted.get(0)).y ? new Pair(0, 1) : new Pair(1, 0);
		int firstUpper = ((Number)firstPair.getFirst()).intValue();
		int firstLower = ((Number)firstPair.getSecond()).intValue();
    //ORDER THE LAST TWO POINTS BY Y
		Pair secondPair = ((Point2)sorted.get(3)).y > ((Point2)sorted.get(2)).y ? new Pair(2, 3) : new Pair(3, 2);
		int secondUpper = ((Number)secondPair.getFirst()).intValue();
		int secondLower = ((Number)secondPair.getSecond()).intValue();

    // RETURN THE POINTS GOING AROUND THE BOX
		return o_2.j(new Point2[]{
    //FIRST UPPER, SECOND UPPER, SECOND LOWER, FIRST LOWER
    (Point2)sorted.get(firstUpper), (Point2)sorted.get(secondUpper), (Point2)sorted.get(secondLower), (Point2)sorted.get(firstLower)});
	}

   /**
    * The x and y arguments are interleaved, so callers must keep this exact order. The result is
    * the origin plus the scaled offset rotated by rect's sinA and cosA. For example, cosA=0,
    * sinA=1, scaled offset (2, 3) and origin (10, 20) give (7, 22).
    */
   public static final Point2 rotatePoint(double originX,  double dx,      RotatedRect rect,
                                              double dy,     double originY, double scaleX, double scaleY) {
    //SCALE THE OFFSETS
      double x = scaleX * dx;
      double y = scaleY * dy;
      //ROTATE AND TRANSLATE
		double xr = -rect.sinA * y + (x * rect.cosA + originX);
		double yr = y * rect.cosA + (x * rect.sinA + originY);
		return new Point2(xr, yr);
	}
  
  
}
