/*
 * Declares one call that returns a long for a C1.L_2 and an int position.
 */
package app.compose.ui;

public interface ColorProvider {
    long computeSize(C1.L_2 id, int positionInContainer);
}
