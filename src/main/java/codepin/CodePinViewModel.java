package codepin;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

/**
 * The PIN settings screen's state: whether an app PIN is set. CodePinActivity writes it as
 * pinState, and the screen's binding shows it on the switch as pinEnabled; both are one value.
 */
public final class CodePinViewModel extends FilterSelectionViewModel {

    public final MutableLiveData<Boolean> pinState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> pinEnabled = pinState;
}
