/*
 * Empty abstract base that SelectorState extends, so such states share one type.
 */
package app.layout3;

public abstract class PhoneSelectionBase {
}
