/*
 * Single-method callback receiving one AnnotationEntry, so a lambda or method reference can
 * implement it.
 */
package app.account.ui;

import app.dispatch6.AnnotationEntry;

public interface ResultCallback {
    void accept(AnnotationEntry annotationEntry);
}
