package app.obrinia;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

/**
 * stateAlias is the same object as state, so both expose one value.
 */
public final class SelectNumberStateViewModel extends FilterSelectionViewModel {
    public final MutableLiveData state = new MutableLiveData();
    public final MutableLiveData stateAlias;
    public SelectNumberStateViewModel() {
        super();
        this.stateAlias = this.state;
    }
}
