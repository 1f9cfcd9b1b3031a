package app.obrinia;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;

import app.ui.base.FilterSelectionViewModel;

/**
 * The select-number screen's shared state: the number picked in either of its fragments. stateAlias
 * is the same object as state, so both expose one value.
 */
public final class SelectNumberStateViewModel extends FilterSelectionViewModel {
    public final MutableLiveData state = new MutableLiveData();
    public final MutableLiveData stateAlias;
    public SelectNumberStateViewModel() {
        super();
        this.stateAlias = this.state;
    }

    /** Tells the screen to close. */
    public final MutableLiveData<Event<Unit>> finishEvent = new MutableLiveData<>();

    /** A number picked in the list or the search becomes the state; its sheet of lines then opens (ScreenEventHandler 12). */
    public final void selectNumber(String number) {
        this.state.setValue(number);
    }
}
