// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (no registry serves it).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id and its inflated root to the binding generated for that layout. */
public abstract class DataBinderMapper {
    /**
     * Unlike the library's class, this one declares no View[] overload and no getLayoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
