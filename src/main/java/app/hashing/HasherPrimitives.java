/*
 * Static adapters that pass one value to a Guava Hasher and return that Hasher typed as a
 * PrimitiveSink, so callers can chain further puts.
 */
package app.hashing;

import java.nio.charset.Charset;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

public final class HasherPrimitives {

    public static PrimitiveSink putBoolean(Hasher hasher, boolean b) {
        return hasher.putBoolean(b);
    }

    public static PrimitiveSink putByte(Hasher hasher, byte b) {
        return hasher.putByte(b);
    }

    public static PrimitiveSink putBytes(Hasher hasher, byte[] bytes) {
        return hasher.putBytes(bytes);
    }

    /**
     * Hashes only bytes[off] through bytes[off + len - 1]; Guava rejects a range outside the
     * array.
     */
    public static PrimitiveSink putBytesRange(
            Hasher hasher, byte[] bytes, int off, int len) {
        return hasher.putBytes(bytes, off, len);
    }

    public static PrimitiveSink putChar(Hasher hasher, char c) {
        return hasher.putChar(c);
    }

    public static PrimitiveSink putDouble(Hasher hasher, double d) {
        return hasher.putDouble(d);
    }

    public static PrimitiveSink putFloat(Hasher hasher, float f) {
        return hasher.putFloat(f);
    }

    public static PrimitiveSink putInt(Hasher hasher, int i) {
        return hasher.putInt(i);
    }

    public static PrimitiveSink putLong(Hasher hasher, long l) {
        return hasher.putLong(l);
    }

    public static PrimitiveSink putShort(Hasher hasher, short s) {
        return hasher.putShort(s);
    }

    /**
     * Feeds each char's 16-bit value with no charset encoding, so the result differs from
     * putStringCharset for the same text.
     */
    public static PrimitiveSink putCharSequence(Hasher hasher, CharSequence charSequence) {
        return hasher.putUnencodedChars(charSequence);
    }

    /**
     * Encodes the text with the given charset first; for example UTF-8 turns "é" into two bytes
     * before hashing.
     */
    public static PrimitiveSink putStringCharset(Hasher hasher, CharSequence charSequence, Charset charset) {
        return hasher.putString(charSequence, charset);
    }
}
