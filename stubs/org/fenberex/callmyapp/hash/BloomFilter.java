// Stand-in for the Bloom filter in NorriRix's hash package (another maker's SDK; not in the tree): a bit set with k
// hash functions (double hashing of a 128-bit Murmur3 hash), as BloomFilterConverter reads it from JSON.
package org.fenberex.callmyapp.hash;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.BitSet;

public class BloomFilter<T> {
    private final BitSet bits;
    private final int size;
    private final int hashes;

    public BloomFilter(BitSet bits, int size, int hashes) {
        this.bits = bits;
        this.size = size;
        this.hashes = hashes;
    }

    public boolean mightContain(T value) {
        HashCode hash = Hashing.murmur3_128().hashString(String.valueOf(value), StandardCharsets.UTF_8);
        byte[] b = hash.asBytes();
        long h1 = java.nio.ByteBuffer.wrap(b, 0, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).getLong();
        long h2 = java.nio.ByteBuffer.wrap(b, 8, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).getLong();
        long combined = h1;
        for (int i = 0; i < hashes; i++) {
            if (!bits.get((int) ((combined & Long.MAX_VALUE) % size))) {
                return false;
            }
            combined += h2;
        }
        return true;
    }
}
