// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app (no
// annotation processor runs in this build). The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
