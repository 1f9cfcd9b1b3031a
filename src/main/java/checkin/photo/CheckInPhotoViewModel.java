package checkin.photo;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

/**
 * Each *Live field is the same object as its mutable counterpart, so a value set on either reaches
 * observers of both.
 */
public final class CheckInPhotoViewModel extends FilterSelectionViewModel {
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isLoadingLive = this.isLoading;

    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData errorEventLive = this.errorEvent;

    public final MutableLiveData resultEvent = new MutableLiveData();
    public final MutableLiveData resultEventLive = this.resultEvent;

    public final MutableLiveData permissionEvent = new MutableLiveData();
    public final MutableLiveData permissionEventLive = this.permissionEvent;
}
