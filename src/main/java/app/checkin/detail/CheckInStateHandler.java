/*
 * Maps reactive events from the check-in detail view model's requests onto its live data, chosen
 * by kind. Kinds 0, 2 and 5 react to subscription by raising a loading flag. Kind 3 stores a
 * loaded detail. Kinds 1, 4 and any other value turn an error into an event for the screen.
 * CheckInTransactionAction uses kind 5 for subscribe and kind 6 for errors, so 6 reaches the
 * default branch.
 */
package app.checkin.detail;

import app.helpers.UiHelper;
import io.reactivex.rxjava3.disposables.Disposable;

import com.velsalia.mobile.alpha.checkin.data.models.Attachment;
import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInStateHandler implements Function1 {
    public final int kind;
    public final CheckInDetailViewModel viewModel;
    public CheckInStateHandler(CheckInDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kindValue = kind;
        CheckInDetailViewModel viewModel = this.viewModel;
        switch (kindValue) {
            case 0:
                {
                    // The Disposable is only the trigger; its value is not used.
                    final Disposable loadingEvent = (Disposable)o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.mutableIsLoading.setValue(Boolean.TRUE);
                    return unit;
                }
            case 1:
                {
                    final Throwable t = (Throwable)o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    final ErrorActionCategory.Delete delete = new ErrorActionCategory.Delete();
                    // The category is paired with the error so the screen knows a delete failed,
                    // not a save.
                    viewModel.mutableImage.setValue(new Event<>(new Pair<>(delete, t)));
                    return unit;
                }
            case 2:
                {
                    final Disposable loadingEvent = (Disposable)o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Sets the flag that kinds 3 and 4 clear again, so this flag goes true at
                    // subscribe and false on either outcome.
                    viewModel.mutableItems.setValue(Boolean.TRUE);
                    return unit;
                }
            case 3:
                {
                    final CheckInDetailModel detail = (CheckInDetailModel)o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.mutableDetail.setValue(detail);
                    // The detail must not be null here: calling getAttachment on null throws
                    // before the loading flag is cleared.
                    final Attachment attachment = detail.getAttachment();
                    // The attachment path goes into displayTransactionType, and is null when the
                    // detail has no attachment.
                    viewModel.displayTransactionType.setValue(attachment != null ? attachment.getPath() : null);
                    viewModel.mutableItems.setValue(Boolean.FALSE);
                    return unit;
                }
            case 4:
                {
                    final Throwable t = (Throwable)o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.mutableItems.setValue(Boolean.FALSE);
                    // A null error throws here, after the flag has been cleared but before any
                    // error event is posted.
                    Intrinsics.checkNotNull(t);
                    UiHelper.postErrorEvent(t, viewModel.mutableCustomer);
                    return unit;
                }
            case 5:
                {
                    final Disposable loadingEvent = (Disposable)o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.mutableIsLoading.setValue(Boolean.TRUE);
                    return unit;
                }
            default:
                {
                    final Throwable t = (Throwable)o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    final ErrorActionCategory.Save save = new ErrorActionCategory.Save();
                    // Mirrors kind 1 but marks the failure as a save, which is how errors from the
                    // customer save are reported.
                    viewModel.mutableImage.setValue(new Event<>(new Pair<>(save, t)));
                    return unit;
                }
        }
    }
}
