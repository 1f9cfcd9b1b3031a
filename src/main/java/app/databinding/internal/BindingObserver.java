/*
 * Lets a binding add and remove observation of a data source and change the owner that observation
 * is tied to.
 */
package app.databinding.internal;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public interface BindingObserver {
    void removeObserver2(Object data);
    void observeSource(MutableLiveData liveData);
    void setLifecycleOwner(LifecycleOwner holder);
}
