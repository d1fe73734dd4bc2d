// Stand-in for the minified name d.m.e_2: the app's androidx.databinding.DataBindingComponent, which the data-binding
// compiler generates (no binding adapters need instances here, so it declares no members).
package d.m;

public interface e_2 {
}
