// Stand-in for the minified name d.u.g0: androidx.lifecycle.ViewModelProvider, with its Factory as g0.b.
package d.u;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class g0 extends ViewModelProvider {
    public g0(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public interface b extends ViewModelProvider.Factory {
    }
}
