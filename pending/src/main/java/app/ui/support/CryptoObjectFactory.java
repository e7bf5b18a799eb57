/*
 * Converts a four-slot crypto holder into a platform BiometricPrompt.CryptoObject. It checks the
 * cipher, signature, mac and identity-credential slots in that fixed order and returns null when
 * none is set. Subclasses supply clear().
 */
package app.ui.support;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import app.biometric.CredentialAdapter;
import app.biometric.CryptoAdapter;
import com.google.firebase.messaging.u_2;
import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class CryptoObjectFactory {
    /**
     * The first non-null slot wins: a pair carrying both a Cipher and a Signature yields the
     * cipher wrapper, and its signature is ignored. A null pair returns null at once.
     */
    public static BiometricPrompt.CryptoObject toCryptoObject(u_2 pair) {
        if (pair == null) {
            return null;
        }
        if (((Cipher) pair.c) != null) {
            return CryptoAdapter.forCipher((Cipher) pair.c);
        }
        if (((Signature) pair.b) != null) {
            return CryptoAdapter.forSignature((Signature) pair.b);
        }
        if (((Mac) pair.d) != null) {
            return CryptoAdapter.forMac((Mac) pair.d);
        }
        // IdentityCredential exists only on API 30 and later, so on older devices this slot is
        // skipped even when set, and the method falls through to null.
        if (Build.VERSION.SDK_INT >= 30 && ((IdentityCredential) pair.e) != null) {
            return CredentialAdapter.forCredential((IdentityCredential) pair.e);
        }
        return null;
    }

    public abstract void clear();
}
