/*
 * Exposes the detail data and its child rows as LiveData. state and itemsState are the very same
 * objects as their mutable fields, so observers of either see every setValue. The item list starts
 * as an empty ArrayList instead of null.
 */
package app.hpp.detail;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel;

import app.ui.base.FilterSelectionViewModel;

public final class HppDetailViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<HppDetailDomain> mutableState = new MutableLiveData<>();
    public final MutableLiveData<HppDetailDomain> state = this.mutableState;
    public final MutableLiveData<List<HppListChildModel>> mutableItemsState = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<HppListChildModel>> itemsState = this.mutableItemsState;
}
