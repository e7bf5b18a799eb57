/*
 * Holds four nullable SpanStyle values as one value object whose equality and hash are computed
 * field by field.
 */
package app.lambda

class QuadValue(
    val first: SpanStyle?,
    val second: SpanStyle?,
    val third: SpanStyle?,
    val fourth: SpanStyle?
) {
    /**
     * Two instances are equal only when all four fields are equal in order, and two nulls in the
     * same position count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QuadValue) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            return false
        }
        if (fourth != other.fourth) {
            return false
        }
        return true
    }

    /**
     * A null field counts as 0; for example, four null fields give ((0*31+0)*31+0)*31+0 = 0.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = result * 31 + (second?.hashCode() ?: 0)
        result = result * 31 + (third?.hashCode() ?: 0)
        return result * 31 + (fourth?.hashCode() ?: 0)
    }
}
