package app.approval.ui2;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;

/**
 * message and error are the same objects as their Mutable fields. Writing through either name
 * changes both.
 */
public final class MessageViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<Event<String>> messageMutable = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> message = this.messageMutable;
    public final MutableLiveData errorMutable = new MutableLiveData();
    public final MutableLiveData error = this.errorMutable;
    /**
     * Posted by the approval detail when it closes after an action; the approval list, sharing
     * this activity-scoped model, reloads on it.
     */
    public final MutableLiveData<Event<Unit>> refreshEvent = new MutableLiveData<>();
}
