// Stand-in for the minified name d.m.e_2: androidx.databinding.DataBindingComponent (the generated interface, itself a
// stand-in in stubs/androidx/databinding).
package d.m;

public interface e_2 extends androidx.databinding.DataBindingComponent {
}
