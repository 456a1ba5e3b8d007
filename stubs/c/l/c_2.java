// Stand-in for androidx.databinding.DataBindingComponent (obfuscated name c.l.c_2).
package c.l;

/** The real-named androidx.databinding.DataBindingComponent extends it, so either can be passed. */
public interface c_2 {
}
