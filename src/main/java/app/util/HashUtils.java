package app.util;

import com.blankj.utilcode.util.EncryptUtils;

public class HashUtils {

    // MD5 digest of the text, as hex.
    public static String hash(String text) {
        // Returns the 32-character hex form of the 128-bit MD5 digest.
        return EncryptUtils.encryptMD5ToString(text);
    }
}
