/*
 * A DecryptionException built only inside this package, from a message and its cause.
 */
package com.jetbrains.strings.cipher;

public class CryptoException extends DecryptionException {
    CryptoException(String s, Exception e) {
        super(s, e);
    }
}
