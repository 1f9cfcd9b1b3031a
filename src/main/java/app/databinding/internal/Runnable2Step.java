package app.databinding.internal;

import androidx.databinding.InverseBindingListener;

/**
 * A callback with no arguments and no result. The bindings hand these to the library's two-way
 * adapters as their InverseBindingListener, so a change of the view runs execute.
 */
public interface Runnable2Step extends InverseBindingListener {
    void execute();

    @Override
    default void onChange() {
        execute();
    }
}
