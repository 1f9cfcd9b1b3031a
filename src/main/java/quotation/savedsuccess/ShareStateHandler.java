/*
 * Reacts to the subscribe and error signals of the share pipelines by updating the view model's
 * LiveData. Variants 0 and 2 both set loading to true when a subscription starts and ignore the
 * Disposable. Variant 1 posts an error pair of ErrorActionCategory.Share and the Throwable. Any
 * other variant clears loading first and then posts the same pair. The view model's own load uses
 * variants 2 and 3, and the PDF chain in VeltaRexHandler uses 0 and 1.
 */
package quotation.savedsuccess;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

public final class ShareStateHandler implements Function1 {
    public final int variant;
    public final QuotationSavedSuccessViewModel viewModel;

    public ShareStateHandler(QuotationSavedSuccessViewModel quotationSavedSuccessViewModel, int i) {
        this.variant = i;
        this.viewModel = quotationSavedSuccessViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        QuotationSavedSuccessViewModel quotationSavedSuccessViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessViewModel, "this$0");
                quotationSavedSuccessViewModel.loading.setValue(true);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessViewModel, "this$0");
                // Only the error is posted here, and loading is left as it was.
                quotationSavedSuccessViewModel.errorEvent.setValue(new Event(new Pair(new ErrorActionCategory.Share(), th)));
                return unit;
            case 2:
                Disposable loadingEvent2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessViewModel, "this$0");
                quotationSavedSuccessViewModel.loading.setValue(true);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessViewModel, "this$0");
                // setValue notifies active LiveData observers at once, so the loading observer
                // runs before the error is posted.
                quotationSavedSuccessViewModel.loading.setValue(false);
                quotationSavedSuccessViewModel.errorEvent.setValue(new Event(new Pair(new ErrorActionCategory.Share(), th2)));
                return unit;
        }
    }
}
