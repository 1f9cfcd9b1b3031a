/*
 * View model holding one MutableLiveData under two names, statusLiveData and fileName, plus
 * statusState derived from it.
 */
package attachment2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Transformations;
import app.ui.base.FilterSelectionViewModel;
import app.ui.callbacks.LambdaAction;

public final class AttachmentViewModel extends FilterSelectionViewModel {
    public final MutableLiveData statusLiveData;
    public final LiveData statusState;
    /** The file name the sheet's input field edits: the same LiveData as statusLiveData. */
    public final MutableLiveData fileName;

    public AttachmentViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        this.statusLiveData = liveData;
        this.fileName = liveData;
        // statusState is a Transformations.map over that shared LiveData, so every write to
        // fileName also recomputes statusState while it is observed.
        this.statusState = Transformations.map(liveData, new LambdaAction(14));
    }
}
