// Stand-in for the minified name l.a.d.a.m_2 (l.a.d = io.flutter.embedding.engine, as l.a.d.b.c_2 is its
// FlutterEngineCache); which class it stands for is not known. Its a() gives the execution parameters that the
// Glassbox Flutter plugin hands to Glassbox; none are known here, so it gives an empty map.
package l.a.d.a;

import java.util.Collections;
import java.util.Map;

public final class m_2 {
    private m_2() {
    }

    public static Map<String, Object> a() {
        return Collections.emptyMap();
    }
}
