/*
 * Holds one MutableLiveData of events, reachable as both result and mutableResult because both
 * fields point to the same instance.
 */
package app.priceadjustment;

import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.utlis.Event;

import app.ui.base.FilterSelectionViewModel;

public final class AdjustmentSavedViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<Event<Object>> mutableResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> result = this.mutableResult;

}
