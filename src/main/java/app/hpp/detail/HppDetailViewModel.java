package app.hpp.detail;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.ui.base.FilterSelectionViewModel;

public final class HppDetailViewModel extends FilterSelectionViewModel {
    public final MutableLiveData mutableState = new MutableLiveData();
    /**
     * This is the same object as mutableState, so a value posted to one is seen through the other.
     */
    public final MutableLiveData state = this.mutableState;
    /**
     * Items start as an empty list, never null.
     */
    public final MutableLiveData mutableItemsState = new MutableLiveData(new ArrayList());
    public final MutableLiveData itemsState = this.mutableItemsState;
}
