/*
 * Decrypts DES-encrypted string constants and byte or string payloads, using keys derived from a
 * fixed long mixed with caller-supplied seeds. The static initializer builds a DES/CBC cipher from
 * that long, splits a packed blob into length-prefixed chunks, decrypts each into
 * encryptedStrings, and creates the shared CipherWorker. lookupString decrypts one of those
 * entries again with a seed-derived key and memoizes it in decryptedCache. The public decrypt
 * methods split a mixed seed into a top mode byte and a 56-bit remainder for CipherWorker, and
 * wrap failures with a message from lookupString.
 */
package com.jetbrains.strings.cipher;

import com.intellij.ide.X.C;
import com.intellij.ide.X.K.xn;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringDecryptor {
    private static final CipherWorker worker;
    /**
     * Stored by setKeys and cleared to null by the initializer; decryptBytes only tests whether it
     * is null.
     */
    private static int[] keys;
    /**
     * Base value XORed into the seed in each public decrypt method before keys and modes are
     * derived.
     */
    private static final long key = xn.a(-9104712561783423955L, 3260707363602419841L, null).a(243199723667795L);
    private static final String[] encryptedStrings;
    /**
     * Index-aligned with encryptedStrings; a null slot means that entry has not been decrypted
     * yet.
     */
    private static final String[] decryptedCache;
    /**
     * Maps a thread id to an Object[3] of cipher, key factory and IV, filled lazily by
     * lookupString.
     */
    private static final Map threadCipherCache = new HashMap(13);

    static {
        try {
            // Clears the key array before any method can read it.
            StringDecryptor.setKeys(null);
            long seed = StringDecryptor.key ^ 0x4DC4F5A81D75L;
            Cipher instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            // DES key bytes are the big-endian bytes of the seed
            byte[] secret = new byte[8];
            secret[0] = (byte)(seed >>> 56);
            for (int i = 1; i < 8; ++i) {
                // For i = 2, shifting left 16 and then unsigned right 56 isolates the third byte
                // from the top.
                secret[i] = (byte)(seed << i * 8 >>> 56);
            }
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, factory.generateSecret(new DESKeySpec(secret)), new IvParameterSpec(new byte[8]));
            String[] strings = new String[2];
            int index = 0;
            String blob = "";
            int length = "".length();
            // Each chunk's length is stored in the character that follows the previous chunk
            char chunkLength = '8';
            int offset = -1;
            while (true) {
                // The first length is the char '8', value 56, so the first chunk is characters 0
                // to 55; the next length is read at 56 and its chunk starts at 57.
                ++offset;
                // ISO-8859-1 turns each char back into one byte unchanged, recovering the raw
                // ciphertext.
                strings[index++] = decodeUtf8(instance.doFinal(blob.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
                // The loop stops once the offset reaches the blob end, so the last chunk needs no
                // trailing length character.
                if ((offset += chunkLength) >= length) {
                    break;
                }
                chunkLength = blob.charAt(offset);
            }
            encryptedStrings = strings;
            decryptedCache = new String[2];
            worker = new CipherWorker();
        }
        catch (Throwable t) {
            // rethrow throws t itself, unchecked, so class initialization fails with the original
            // Throwable.
            throw rethrow(t);
        }
    }

    public static byte[] decrypt(long seed, byte[] data) {
        long mixed = StringDecryptor.key ^ seed ^ 0x2F9016C295E1L;
        // The top byte and the low 56 bits travel separately, and decryptBytes recombines them.
        return decryptBytes((byte)(mixed >>> 56), data, mixed << 8 >>> 8, 0, data.length);
    }

    public static byte[] decryptBytes(byte high, byte[] data, long low, int offset, int length) {
        try {
            // low << 8 >>> 8 drops bits above 56 so they cannot overlap the shifted high byte.
            long seed = ((long)high << 56 | low << 8 >>> 8) ^ StringDecryptor.key;
            long mixed = seed ^ 0x3A9B859AB8ECL;
            // The top byte of the re-mixed seed selects the worker mode; the remaining 56 bits go
            // to the worker as low.
            final int mode = (int)(mixed >>> 56);
            low = mixed << 8 >>> 8;
            final int[] keys = getKeys();
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                StringDecryptor.worker.decryptTo(data, offset, length, (byte)mode, low, byteArrayOutputStream);
            }
            catch (Exception e) {
                // The message prefix is the table entry selected by id 31139 and this seed; the
                // original exception stays as cause.
                throw new CryptoException(lookupString(31139, 0x7EE4462CEADD92D4L ^ seed) + e.getMessage(), e);
            }
            try {
                data = byteArrayOutputStream.toByteArray();
                // C.i is called only when high is non-negative and setKeys has stored an array.
                if (high >= 0 && keys != null) {
                    C.i("");
                }
                return data;
            }
            catch (Exception e2) {
                // unwrap returns its argument, so the same exception is rethrown.
                throw unwrap(e2);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static byte[] decrypt(long seed, final String s) {
        // The key-mixed value is kept to seed the error-message lookup below.
        final long mixed = StringDecryptor.key ^ seed;
        seed = (mixed ^ 0x1A53BAAAF620L);
        final byte mode = (byte)(seed >>> 56);
        seed = seed << 8 >>> 8;
        try {
            return StringDecryptor.worker.decrypt(s, mode, seed, 0, s.length());
        }
        catch (Exception ex) {
            throw new DecryptionException(lookupString(339, 0xA58B3D45F35743AL ^ mixed) + ex.getMessage(), ex);
        }
    }

    public static void setKeys(int[] keys) {
        StringDecryptor.keys = keys;
    }

    public static int[] getKeys() {
        return StringDecryptor.keys;
    }

    private static Exception unwrap(final Exception ex) {
        return ex;
    }

    private static String decodeUtf8(final byte[] array) {
        int count = 0;
        final int length;
        final char[] chars = new char[length = array.length];
        int i = 0;
        while (i < length) {
            final int value;
            if ((value = (0xFF & array[i])) < 192) {
                chars[count++] = (char)value;
            }
            else if (value < 224) {
                // The char '?' is 0x3F, a continuation byte's six payload bits; bytes C3 A9 give
                // (3 << 6) | 0x29 = 0xE9.
                chars[count++] = (char)((char)(value & 0x1F) << 6 | (array[++i] & '?'));
            }
            else if (i < length - 2) {
                // A lead of 224 or more is decoded only when two bytes follow it; otherwise it is
                // dropped.
                chars[count++] = (char)((char)(value & 0xF) << 12 | (array[++i] & '?') << 6 | (array[++i] & '?'));
            }
            ++i;
        }
        // count can end below length because each multi-byte sequence yields one char.
        return new String(chars, 0, count);
    }

    private static String lookupString(final int id, final long seed) {
        try {
            // The index mixes id with the seed's low 15 bits and a constant, so the id must match
            // its seed to hit a valid slot.
            final int index = id ^ (int)(seed & 0x7FFFL) ^ 0x5052;
            if (StringDecryptor.decryptedCache[index] == null) {
                Object[] array;
                try {
                    // One cipher set per thread, since Cipher instances are not thread-safe
                    final Long value = Thread.currentThread().getId();
                    // On a miss, a cipher set is created for this thread id and kept for later
                    // calls.
                    if ((array = (Object[])StringDecryptor.threadCipherCache.get(value)) == null) {
                        (array = new Object[3])[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        array[1] = SecretKeyFactory.getInstance("DES");
                        array[2] = new IvParameterSpec(new byte[8]);
                        StringDecryptor.threadCipherCache.put(value, array);
                    }
                }
                catch (Exception ex) {
                    throw new RuntimeException("com/jetbrains/X/X/i/i/i/i/X", ex);
                }
                final byte[] key = new byte[8];
                // Same byte layout as the initializer's key, but built from the caller's seed.
                key[0] = (byte)(seed >>> 56);
                for (int i = 1; i < 8; ++i) {
                    key[i] = (byte)(seed << i * 8 >>> 56);
                }
                final DESKeySpec desKeySpec = new DESKeySpec(key);
                final SecretKey secretKey = ((SecretKeyFactory)array[1]).generateSecret(desKeySpec);
                ((Cipher)array[0]).init(2, secretKey, (IvParameterSpec)array[2]);
                // Each entry was decrypted once by the initializer and is decrypted again here.
                final byte[] bytes = StringDecryptor.encryptedStrings[index].getBytes("ISO-8859-1");
                StringDecryptor.decryptedCache[index] = decodeUtf8(((Cipher)array[0]).doFinal(bytes));
            }
            return StringDecryptor.decryptedCache[index];
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast lets any Throwable escape undeclared; the RuntimeException return type
     * lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
