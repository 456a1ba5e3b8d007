// Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime (no registry serves it).
package androidx.databinding;

import android.view.View;

/**
 * Only bind is offered here, public and untyped; the library's bind is package-private and generic
 * and sits beside inflate and setContentView.
 */
public final class DataBindingUtil {
    private static final DataBinderMapper mapper = new com.dorsarex.videodownloader.DataBinderMapperImpl();

    /** The binding of an inflated layout, from the app's mapper or one it depends on; null if none maps it. */
    public static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        return bind(mapper, component, root, layoutId);
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
        if (binding == null) {
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                binding = bind(dependency, component, root, layoutId);
                if (binding != null) {
                    break;
                }
            }
        }
        return binding;
    }
}
