package com.jetbrains.strings.cipher;

public class CryptoException extends IllegalStateException {
    private Throwable cause;
    CryptoException(String s, Exception e) {
        super(s);
        cause = e;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
