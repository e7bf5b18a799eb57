/*
 * Marks a type whose instances can report a TypeDescriptor for their type.
 */
package app.model2;

import ys.TypeDescriptor;

public interface Typed {

    TypeDescriptor getType();
}
