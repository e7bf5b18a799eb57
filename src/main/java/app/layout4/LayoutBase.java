/*
 * Abstract base that declares Measurable and adds no members.
 */
package app.layout4;

import androidx.compose.ui.layout.Measurable;

public abstract class LayoutBase implements Measurable {
}
