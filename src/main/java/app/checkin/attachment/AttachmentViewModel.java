/*
 * Holds one observable result slot on top of the filter-selection view model.
 */
package app.checkin.attachment;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class AttachmentViewModel extends FilterSelectionViewModel {
    public final MutableLiveData result = new MutableLiveData();
}
