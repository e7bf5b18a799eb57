/*
 * Annotation with no members; lacking @Retention, it keeps default CLASS retention.
 */
package app.ui.support;

public @interface Tagged {
}
