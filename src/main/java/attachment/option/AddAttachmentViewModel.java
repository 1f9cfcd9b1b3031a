package attachment.option;

import androidx.lifecycle.MutableLiveData;

import app.dispatch10.CallbackLambda;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.cost.detail.CostDetailRepository;
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

public final class AddAttachmentViewModel extends FilterSelectionViewModel {
    /**
     * Combined with the success flag in AddResultHandler variant 0.
     */
    public boolean isAddEnabled;
    /**
     * Receives the add outcome from AddResultHandler.
     */
    public final MutableLiveData addResult = new MutableLiveData();

    /**
     * Attaches a new file to the cost.
     */
    public final void addAttachment(AttachmentImageParam param) {
        isAddEnabled = true;
        post(CostDetailRepository.INSTANCE.addImageAttachment(param));
    }

    /**
     * Replaces an attachment: the old one is deleted, then the new one is attached
     * (CallbackLambda 4 records the delete's outcome and attaches).
     */
    @SuppressWarnings("unchecked")
    public final void editAttach(long deletedId, AttachmentImageParam param) {
        CallbackLambda attach = new CallbackLambda(4, this, param);
        post(CostDetailRepository.INSTANCE.deleteImageAttachment(deletedId)
                .flatMap(deleted -> (Single<Boolean>) attach.invoke(deleted)));
    }

    /**
     * Posts Loading, then Success when the attach succeeded (and, on an edit, the delete before
     * it), else Failure; AddResultHandler 0 joins the two outcomes.
     */
    private void post(Single<Boolean> request) {
        addResult.setValue(AddAttachment.Loading.INSTANCE);
        AddResultHandler joined = new AddResultHandler(this, 0);
        disposables.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe(
                added -> addResult.setValue((Boolean) joined.invoke(added) ? AddAttachment.Success.INSTANCE : new AddAttachment.Failure(null)),
                error -> addResult.setValue(new AddAttachment.Failure(error))));
    }
}
