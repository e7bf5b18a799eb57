package types;

/**
 * How a type argument varies with its parameter: exactly (invariant), in or out.
 */
public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
