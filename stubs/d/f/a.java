// Stand-in for the minified name d.f.a: androidx.collection.ArrayMap.
package d.f;

public class a<K, V> extends androidx.collection.ArrayMap<K, V> {
}
