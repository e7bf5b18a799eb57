/*
 * Abstract base that declares Measurable and adds no members.
 */
package app.layout4;

import measure.Measurable;

public abstract class LayoutBase implements Measurable {
}
