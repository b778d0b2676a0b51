/*
 * Runs the login RSA through the key's own algorithm; any cipher failure throws here, where the
 * host game's version logs it and returns null.
 */
package cytarel;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the host game's login cryptography: RSA for the shared AES key and the verify
 * token.
 */
public class CryptManager {
    public static byte[] encryptData(PublicKey key, byte[] data) {
        return cipher(Cipher.ENCRYPT_MODE, key, data);
    }

    public static byte[] decryptData(PrivateKey key, byte[] data) {
        return cipher(Cipher.DECRYPT_MODE, key, data);
    }

    public static SecretKey decryptSharedKey(PrivateKey key, byte[] sharedKey) {
        return new SecretKeySpec(decryptData(key, sharedKey), "AES");
    }

    private static byte[] cipher(int mode, Key key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cipher failed", e);
        }
    }
}
