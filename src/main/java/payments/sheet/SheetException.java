/*
 * Checked Throwable base whose subclasses must supply a string error code.
 */
package payments.sheet;

public abstract class SheetException extends Throwable {
    public abstract String getErrorCode();
}
