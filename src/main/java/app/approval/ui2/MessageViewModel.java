package app.approval.ui2;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

/**
 * message and error are the same objects as their Mutable fields. Writing through either name
 * changes both.
 */
public final class MessageViewModel extends FilterSelectionViewModel {
    public final MutableLiveData messageMutable = new MutableLiveData();
    public final MutableLiveData message = this.messageMutable;
    public final MutableLiveData errorMutable = new MutableLiveData();
    public final MutableLiveData error = this.errorMutable;
}
