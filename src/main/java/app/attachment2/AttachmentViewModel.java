package app.attachment2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;
import app.ui.callbacks.LambdaAction;

public final class AttachmentViewModel extends FilterSelectionViewModel {

    /**
     * Built from selectedAttachment, so that field must stay declared and initialised above this
     * one.
     */
    public final L_2 pendingUri = new L_2();

    public final L_2 selectedAttachment = new L_2();

    public final K_2 attachmentLabel = Kg.a_2.V(selectedAttachment, new LambdaAction(11));
}
