// Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime (obfuscated name c.l.d_2).
package c.l;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class d_2 {
    private static final DataBinderMapper mapper = new com.dorsarex.videodownloader.DataBinderMapperImpl();

    /** bind: the binding of an inflated layout, from the app's mapper or one it depends on; null if none maps it. */
    public static ViewDataBinding a(DataBindingComponent component, View root, int layoutId) {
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
