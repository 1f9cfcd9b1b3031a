package attachment.option;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class AddAttachmentViewModel extends FilterSelectionViewModel {
    /**
     * Combined with the success flag in AddResultHandler variant 0.
     */
    public boolean isAddEnabled;
    /**
     * Receives the add outcome from AddResultHandler.
     */
    public final MutableLiveData addResult = new MutableLiveData();
}
