/*
 * Unchecked exception holding a message and its own stored cause, which getCause returns.
 */
package com.jetbrains.strings.cipher;

public class DecryptionException extends IllegalStateException {
    private Throwable cause;
    DecryptionException(String s, Throwable e) {
        super(s);
        cause = e;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
