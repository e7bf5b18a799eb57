package geometry

/** A 3x3 matrix's nine values, row by row. */
class MatrixValues(@JvmField val values: FloatArray = FloatArray(9))
