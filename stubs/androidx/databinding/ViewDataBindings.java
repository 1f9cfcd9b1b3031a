// Stands for ViewDataBinding.mapBindings as the shrunk module mappers call it (ViewDataBinding.g0,
// made public by the shrinker): they build some bindings inline, outside ViewDataBinding's
// subclasses, where the real member is protected. Hands on to the real member.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ViewDataBindings {
    private ViewDataBindings() {}

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
