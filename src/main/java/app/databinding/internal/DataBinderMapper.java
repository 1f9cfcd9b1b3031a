package app.databinding.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to its generated binding, for a single root view or for a set of root views.
 */
public abstract class DataBinderMapper {
    /**
     * Returns no dependent mappers unless a subclass overrides this.
     */
    public List collectDependencies() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i);
}
