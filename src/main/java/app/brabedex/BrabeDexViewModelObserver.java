/*
 * Supplies the callbacks for the detail view model's reactive loads and writes each event into the
 * view model's LiveData. The callbacks that receive a Disposable (types 0 and 3) raise a loading
 * flag or event. The success callback (type 1) publishes the detail and its attachments and lowers
 * the flag. The error callbacks (type 2 and default) post the Throwable wrapped in an Event.
 */
package app.brabedex;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModelKt;
import com.velsalia.mobile.core.utlis.Event;

import app.inventory.model.BrabeDexDetailUiModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class BrabeDexViewModelObserver implements Function1 {

    public final int type;

    public final BrabeDexViewModel viewModel;

    public BrabeDexViewModelObserver(BrabeDexViewModel brabeDexViewModel, int i) {
        type = i;
        viewModel = brabeDexViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                Disposable subscription = (Disposable) p0;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // mutableItems is set to true here, and it returns to false only in the success
                // branch, type 1.
                viewModel.mutableItems.setValue(Boolean.TRUE);

                return unit;
            case 1:
                BrabeDexDetailUiModel result = (BrabeDexDetailUiModel) p0;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.mutableDetail.setValue(result);
                MutableLiveData l0 = viewModel.mutableFooter;
                // Attachments are converted back to AttachmentParam values for mutableFooter. The
                // footer is set after mutableDetail, so footer observers find the detail already
                // updated.
                List<AttachmentParam> list = PurchaseInvoiceDetailModelKt.asAttachmentParams(result.attachment);
                Intrinsics.checkNotNullParameter(list, "value");
                l0.setValue(list);
                viewModel.mutableItems.setValue(Boolean.FALSE);

                return unit;
            case 2:
                Throwable throwable = (Throwable) p0;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNull(throwable);
                // Only the first error gets through. The first call sets isInitialized and posts
                // the note; every later call sees true and posts nothing.
                boolean initialized = viewModel.isInitialized;
                if (!initialized) {
                    viewModel.isInitialized = true;
                }
                if (!initialized) {
                    MutableLiveData l02 = viewModel.mutableNote;
                    Pair message = new Pair(throwable, Boolean.TRUE);
                    Event event = new Event(message);
                    l02.setValue(event);
                }

                return unit;
            case 3:
                Disposable subscription2 = (Disposable) p0;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MutableLiveData l03 = viewModel.mutableHeader;
                l03.setValue(new Event(Boolean.TRUE));

                return unit;
            default:
                Throwable error = (Throwable) p0;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNull(error);
                MutableLiveData l04 = viewModel.mutableStatus;
                // Pairs the error with a fixed string resource id, the Throwable-and-Number pair
                // shape that BrabeDexDetailObserver type 4 reads.
                Event event2 = new Event(new Pair(error, Integer.valueOf(2132020691)));
                l04.setValue(event2);

                return unit;
        }
    }
}
