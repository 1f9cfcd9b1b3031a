/*
 * Creates view bindings through one shared mapper, either for a single inflated view or for all
 * children added to a parent.
 */
package app.databinding.internal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingUtil {
    /**
     * The one mapper used by every method here and by stub inflation.
     */
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static ViewDataBinding bind(View view, int layoutId) {
        return mapper.getDataBinder(null, view, layoutId);
    }

    // Binds the children added to the group from startIndex on.
    public static ViewDataBinding bindRange(ViewGroup view, int startIndex, int layoutId) {
        int childCount;
        View[] views;

        childCount = view.getChildCount();
        int count = childCount - startIndex;
        MergedDataBinderMapper binderMapper = mapper;
        // When exactly one child was added, childCount - 1 equals startIndex, so only that child
        // is bound. For example, a group with 4 children and startIndex 3 binds child 3.
        if (count == 1) {
            return binderMapper.getDataBinder(null, view.getChildAt(childCount - 1), layoutId);
        }
        // For example, if a group had 3 children and inflation added 2, childCount is 5 and count
        // is 2, so children 3 and 4 are bound as one array.
        views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = view.getChildAt(i + startIndex);
        }
        return binderMapper.getDataBinder(null, views, layoutId);
    }

    /**
     * When the inflated layout is attached to viewGroup, LayoutInflater returns the parent and not
     * the new view. The child count taken before inflating marks where the new children start, and
     * those are bound by range.
     */
    public static ViewDataBinding inflate(LayoutInflater layoutInflater, int layoutId, ViewGroup viewGroup, boolean z) {
        int i;
        boolean z2 = true;
        if (viewGroup == null || !z) {
            z2 = false;
        }
        i = 0;
        if (z2) {
            i = viewGroup.getChildCount();
        }
        View view = layoutInflater.inflate(layoutId, viewGroup, z);
        if (z2) {
            return bindRange(viewGroup, i, layoutId);
        }
        return bind(view, layoutId);
    }

    /**
     * Bindings are made from the content container's children, starting at 0, after the layout has
     * been set.
     */
    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return bindRange((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
    }
}
