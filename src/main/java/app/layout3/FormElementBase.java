/*
 * Empty abstract base type with no members of its own.
 */
package app.layout3;

public abstract class FormElementBase {
}
