/*
 * Checked exception carrying a message and, through the second constructor, the Throwable that
 * caused it.
 */
package app.crypto2;

public final class CryptoException extends Exception {
	public CryptoException(String message) {
		super(message);
	}

	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
