package ys;

/** A type as the Kotlin type checker describes it. */
public abstract class TypeDescriptor {
}
