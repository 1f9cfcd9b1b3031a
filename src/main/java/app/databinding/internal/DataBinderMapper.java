package app.databinding.internal;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to its generated binding, for a single root view or for a set of root views.
 * The module mappers were shrunk with this class, which dropped the tag and BR-name lookups that
 * the app never calls; it joins the runtime's mapper, and answers those two as a mapper that
 * knows no tag or name.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Returns no dependent mappers unless a subclass overrides this.
     */
    public List collectDependencies() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i);

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
