// Stand-in for the minified name d.m.f_2: androidx.databinding.DataBindingUtil (g = getDefaultComponent).
package d.m;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public final class f_2 {
    private f_2() {
    }

    public static DataBindingComponent g() {
        return DataBindingUtil.getDefaultComponent();
    }
}
