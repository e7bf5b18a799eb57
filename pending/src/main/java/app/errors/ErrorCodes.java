/*
 * Holds seven shared DependencyFactory constants, each built once at class load from one of the
 * consecutive ints 12 through 18.
 */
package app.errors;

import Fj.DependencyFactory;

public abstract class ErrorCodes {
    /**
     * Each field name carries the same number that is passed to its constructor.
     */
    public static final DependencyFactory errorCode12 = new DependencyFactory(12);
    public static final DependencyFactory errorCode13 = new DependencyFactory(13);
    public static final DependencyFactory errorCode14 = new DependencyFactory(14);
    public static final DependencyFactory errorCode15 = new DependencyFactory(15);
    public static final DependencyFactory errorCode16 = new DependencyFactory(16);
    public static final DependencyFactory errorCode17 = new DependencyFactory(17);
    public static final DependencyFactory errorCode18 = new DependencyFactory(18);
}
