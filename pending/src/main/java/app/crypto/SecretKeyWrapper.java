/*
 * Wraps a SecretKey as a Cipher by passing it to the superclass constructor, which may throw
 * CryptoException.
 */
package app.crypto;

import app.encryption.Cipher;
import app.security.CryptoException;

import javax.crypto.SecretKey;

public final class SecretKeyWrapper extends Cipher {
    public SecretKeyWrapper(SecretKey secretKey) throws CryptoException {
        super(secretKey);
    }
}
