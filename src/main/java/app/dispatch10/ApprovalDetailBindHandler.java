/*
 * Reacts to results from the approval detail pager by updating the shared ApprovalViewModel, or by
 * opening a sheet or error dialog on the fragment. Branch 0 copies a selected filter entry into
 * the view model's live data. Branch 1 opens ReasoningApproveSheet wired to ApprovalNotesAction
 * and ApprovalDetailHandler. The remaining branches open error dialogs whose actions are
 * ApprovalDetailActionHandler, ApprovalDetailErrorAction, LambdaDispatcher or ActionDispatcher
 * instances, built around the same view model and error. Every branch returns Unit.
 */
package app.dispatch10;

import androidx.lifecycle.MutableLiveData;

import app.filter2.GenericFilterSelected;
import app.ui.base.ErrorDialogHelper;
import kotlin.Pair;
import app.text.StringReplacer;

import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for the detail pager. Type fixes the argument kind: 0 a filter selection, 1 a Boolean,
 * 2 a Throwable, 3 and above a Pair whose first is a Throwable.
 */
public final class ApprovalDetailBindHandler implements Function1 {

    public final ApprovalViewModel viewModel;
    public final ApprovalDetailPagerFragment fragment;
    public final int type;

    /**
     * Type-selecting form. The two-argument form below fixes type 0, so it only serves filter
     * selections.
     */
    public ApprovalDetailBindHandler(ApprovalDetailPagerFragment fragment, ApprovalViewModel viewModel, int type) {
        this.type = type;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public ApprovalDetailBindHandler(ApprovalViewModel viewModel, ApprovalDetailPagerFragment fragment) {
        this.type = 0;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final int type = this.type;
        final ApprovalDetailPagerFragment fragment = this.fragment;
        final ApprovalViewModel viewModel = this.viewModel;

        switch (type) {

            case 0:

                // The cast throws ClassCastException when the argument does not match the kind the
                // type expects.
                GenericFilterSelected payload = (GenericFilterSelected) obj;
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // pos is reused twice: as the pageIndex value and as the payload of the save
                // event.
                int pos = payload.pos;
                GenericIdAndNameModel data = payload.data;
                Intrinsics.checkNotNullParameter(data, "data");
                viewModel.approvalId.setValue(data.getId());
                viewModel.filter.setValue(data.getName());
                viewModel.pageIndex.setValue(Integer.valueOf(pos));
                viewModel.getTitle().setValue(data.getCustomValue1());
                viewModel.subtitle.setValue(data.getCustomValue2());
                MutableLiveData messageData = viewModel.getMessage();
                String string = data.getCustomValue3();
                // An empty custom value keeps what the live data already holds. An entry whose
                // customValue3 is "" leaves the current message in place, while "Note" replaces
                // it.
                if (string.length() == 0) {
                    string = (String) messageData.getValue();
                }
                messageData.setValue(string);
                MutableLiveData keywordData = viewModel.getKeyword();
                String string2 = data.getCustomValue4();
                // Same keep-if-empty rule as the message, applied to the keyword.
                if (string2.length() == 0) {
                    string2 = (String) keywordData.getValue();
                }
                keywordData.setValue(string2);
                // orFalse treats a null isDeleteMode as false. In delete mode only the fragment's
                // isNavigating flag is set and no save event is posted. Otherwise saveEvent
                // receives a new Event carrying pos.
                if (PrimitiveExtensionsKt.orFalse(payload.isDeleteMode)) {
                    fragment.isNavigating = true;
                } else {
                    viewModel.getSaveEvent().setValue(new Event<>(Integer.valueOf(pos)));
                }
                return unit;

            case 1:

                boolean isEditable = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                // isEditable reaches the sheet directly and also inside ApprovalNotesAction, where
                // it picks an approve or a reject result. ApprovalDetailHandler type 0 sets
                // refreshEvent when it is given true. requireActivity throws if the fragment is
                // detached.
                new ReasoningApproveSheet(isEditable, new ApprovalNotesAction(viewModel, isEditable), new ApprovalDetailHandler(viewModel, 0))
                        .show(fragment.requireActivity().getSupportFragmentManager(), "");
                return unit;

            case 2:

                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(error, "it");
                // The two nulls and the trailing 6 are passed through unchanged. The dialog's
                // actions are LambdaDispatcher type 0 and ApprovalDetailActionHandler type 0, the
                // second of which reloads the detail.
                ErrorDialogHelper.showThrowableError(fragment, error, null, null,
                        new LambdaDispatcher(0, viewModel, error),
                        new ApprovalDetailActionHandler(viewModel, 0), 6);
                return unit;

            case 3: {
                Pair errorPair = (Pair) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(errorPair, "it");
                // The pair's first must be a Throwable. Its second is the ApprovalActionResult
                // that the dialog actions reuse.
                Throwable throwable = (Throwable) errorPair.getFirst();
                String message = throwable.getMessage();
                // The message is rewritten by StringReplacer with the words "barang" and "produk".
                // A null message skips this step and reaches the dialog as an empty string.
                if (message != null) {
                    message = StringReplacer.replace(message, false, "barang", "produk");
                }
                // Action 0 signals a refresh and hands the error to handleError. Action 1
                // resubmits the pair's second through saveApproval.
                ErrorDialogHelper.showPurchaseInputError(fragment, message != null ? message : "", null, null,
                        new ApprovalDetailErrorAction(viewModel, errorPair, 0),
                        new ApprovalDetailErrorAction(viewModel, errorPair, 1), 6);
                return unit;
            }

            default: {

                Pair errorPair = (Pair) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(errorPair, "it");

                // Same pair shape as case 3, but shown through showThrowableError. Here the second
                // action runs cancelApproval on the stored result.
                ErrorDialogHelper.showThrowableError(fragment, (Throwable) errorPair.getFirst(), null, null,
                        new ActionDispatcher(0, fragment, viewModel, errorPair),
                        new ApprovalDetailErrorAction(viewModel, errorPair, 2), 6);
                return unit;
            }
        }
    }
}
