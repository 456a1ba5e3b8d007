// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (no registry serves it).
package androidx.databinding;

public interface DataBindingComponent {
}
