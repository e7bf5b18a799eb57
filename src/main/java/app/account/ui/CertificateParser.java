/*
 * Turns a byte array into an X509Certificate with the platform's X.509 CertificateFactory, and
 * throws when the parsed certificate is of another type; the two abstract float accessors are left
 * to subclasses.
 */
package app.account.ui;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public abstract class CertificateParser {
    public abstract float readFloat(Object target);

    public abstract void writeFloat(Object target, float value);

    public static X509Certificate parseX509Certificate(final byte[] array) throws CertificateException {
        // Null and empty arrays both give null instead of an exception, so callers must check the
        // result.
        if (array == null || array.length == 0) {
            return null;
        }
        // Bytes the factory cannot parse make it throw CertificateException, which passes straight
        // to the caller.
        final Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(array));
        if (certificate instanceof X509Certificate) {
            return (X509Certificate)certificate;
        }
        throw new CertificateException("Not a X.509 certificate: " + certificate.getType());
    }
}
