/*
 * Encrypts and decrypts strings with the cipher named by cipherTransformation and 128-bit-tag GCM
 * parameters, packing a random 12-byte IV ahead of the ciphertext and Base64-encoding the whole.
 * encryptString and decryptString are inverses over that format; encrypt and decrypt return null
 * on any cipher or encoding exception.
 */
package app.media;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ui.screens.StringDecoder;

public class CryptoUtils {

    // Encryption algorithm
    public static final String cipherTransformation = StringDecoder.decode("", "");

    static {
        StringDecoder.decode("", "");
    }

    /**
     * Returns a fresh 12-byte array on each call; encrypt overwrites it with random bytes, so
     * encryptString never shares an IV between calls.
     */
    public static byte[] createIv() {
        return new byte[12]; // filled with random bytes in encrypt
    }

    public static byte[] createKeyBytes() {
        return new byte[16];
    }

    public static SecretKey getSecretKey() {
        return new SecretKeySpec(createKeyBytes(), cipherTransformation);
    }

    @Nullable
    public static String decrypt(byte[] iv, byte[] bytes) {
        try {
            SecretKey key = getSecretKey();
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            // Skips the 12-byte IV prefix that encrypt writes in front; the rest is ciphertext
            // plus the 128-bit tag, and a tag mismatch throws and yields null.
            byte[] plainText = cipher.doFinal(bytes, 12, bytes.length - 12);
            return new String(plainText, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptString(String value) {
        if (TextUtils.isEmpty(value)) return "";
        // Malformed Base64 throws here, outside decrypt's catch, rather than returning null.
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        byte[] iv = Arrays.copyOfRange(bytes, 0, 12);
        return decrypt(iv, bytes);
    }

    public static String encryptString(String value) {
        return encrypt(createIv(), value);
    }

    @Nullable
    public static String encrypt(byte[] iv, String plainText) {
        try {
            SecretKey key = getSecretKey();
            SecureRandom random = new SecureRandom();
            // Fills the caller's array in place, so the IV passed in is the same one written into
            // the output.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] cipherText = cipher.doFinal(plainText.getBytes(StringDecoder.decode("", "")));

            // prepend iv
            byte[] combined = new byte[iv.length + cipherText.length];
            System.arraycopy(iv, 0, combined, 0, iv.length);
            System.arraycopy(cipherText, 0, combined, iv.length, cipherText.length);

            // Example: 5 plaintext bytes give 12 IV + 5 + 16 tag = 33 bytes, which encode to 44
            // Base64 characters.
            return Base64.encodeToString(combined, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
