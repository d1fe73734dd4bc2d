// Stand-in for NorriRix's BloomFilterConverter (another maker's SDK; not in the tree): reads a Bloom filter from JSON:
// {"size": bits, "hashes": k, "data": base64 of the bit set's little-endian bytes}.
package org.fenberex.callmyapp.hash;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.BitSet;

public final class BloomFilterConverter {
    private BloomFilterConverter() {
    }

    public static BloomFilter<String> fromJson(JSONObject json) throws JSONException {
        int size = json.getInt("size");
        int hashes = json.getInt("hashes");
        BitSet bits = BitSet.valueOf(Base64.decode(json.getString("data"), Base64.DEFAULT));
        return new BloomFilter<>(bits, size, hashes);
    }
}
