// Stand-in for the minified name g.i.a.a.c_2: com.devs.readmoreoption.ReadMoreOption.Builder (see the ReadMoreOption
// stand-in in stubs/com/devs/readmoreoption).
package g.i.a.a;

import android.content.Context;

public class c_2 extends com.devs.readmoreoption.ReadMoreOption.Builder {
    public c_2(Context context) {
        super(context);
    }
}
