// The string cipher's worker. It is kept without a decoder: by the project's rule no hidden string
// is decoded, so both methods refuse.
package com.jetbrains.strings.cipher;

import java.io.ByteArrayOutputStream;

class CipherWorker {
    void decryptTo(byte[] data, int offset, int length, byte mode, long seed, ByteArrayOutputStream out) {
        throw new UnsupportedOperationException("no decoder is shipped");
    }

    byte[] decrypt(String s, byte mode, long seed, int offset, int length) {
        throw new UnsupportedOperationException("no decoder is shipped");
    }
}
