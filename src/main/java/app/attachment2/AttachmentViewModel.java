/*
 * Holds the pending URI and selected attachment as LiveData, plus attachmentLabel, a
 * MediatorLiveData built from selectedAttachment with LambdaAction(11).
 */
package app.attachment2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;
import app.ui.callbacks.LambdaAction;

public final class AttachmentViewModel extends FilterSelectionViewModel {

    public final MutableLiveData pendingUri = new MutableLiveData();

    public final MutableLiveData selectedAttachment = new MutableLiveData();

    public final MediatorLiveData attachmentLabel = Kg.a_2.V(selectedAttachment, new LambdaAction(11));
}
