/*
 * Handles the results of the view model's fetch and share chains, with the action code choosing
 * the case and to holding the target string. Code 0 posts a finished file with its target. Code 1
 * stores the fetched requisition and routes it by target. Code 2, which is the default and what
 * the two-argument constructor sets, posts a share error.
 */
package app.upload;

import kotlin.Pair;
import kotlin.Unit;

import app.model.ui.RequisitionDetailUiModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTargetCallback implements Function1 {

    public final RequisitionSavedSuccessViewModel viewModel;
    public final String to;
    public final int action;

    public ShareTargetCallback(RequisitionSavedSuccessViewModel viewModel, String to) {
        this.action = 2;
        this.to = to;
        this.viewModel = viewModel;
    }

    public ShareTargetCallback(RequisitionSavedSuccessViewModel viewModel, String to, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.to = to;
    }

    @Override
    public final Object invoke(final Object p0) {
        final Unit unit = Unit.INSTANCE;
        int argumentCount = action;

        final RequisitionSavedSuccessViewModel viewModel = this.viewModel;
        final String to = this.to;
        switch (argumentCount) {
            case 0: {
                File file = (File) p0;
                // The target travels with the file so ShareResultHandler can choose the share
                // path.
                viewModel.receiptFileEvent.setValue(new Event<>(new Pair(file, to)));
                return unit;
            }
            case 1: {
                RequisitionDetailUiModel requisition = (RequisitionDetailUiModel) p0;
                viewModel.requisition = requisition;
                // It is stored first so createReceiptRequest, used later by the share chain, finds
                // this requisition.
                switch (to) {
                    case "SHARE":
                        viewModel.shareTargetEvent.setValue(new Event<>(new Pair(requisition, "SHARE")));
                        break;
                    case "PRINT": {
                        // A default design posts the requisition on printEvent; any other design
                        // calls printRequisition for a rendered image, using the summary id and
                        // that design.
                        TypePrinterGoogleModel model = TypePrinterGoogleModelKt.orDefault(
                                StaticData.INSTANCE.getVeltaRexDesign().getRequisitionDesignPrinter());
                        if (model.isDefault()) {
                            viewModel.printEvent.setValue(new Event<>(requisition));
                        } else {
                            viewModel.printRequisition(PrimitiveExtensionsKt.orZero(requisition.summary.id), model);
                        }
                        break;
                    }
                    case "SHARE_WA":
                        viewModel.shareTargetEvent.setValue(new Event<>(new Pair(requisition, "SHARE_WA")));
                        break;
                    // Other targets only store the requisition.
                    default:
                        break;
                }
                // Loading is turned off for every target, including unknown ones.
                viewModel.setLoading(false);
                return unit;
            }
            default: {
                Throwable error = (Throwable) p0;
                // Only an exact PRINT target gives a Print category; SHARE, SHARE_WA or a null
                // target give Share.
                ErrorActionCategory category = Intrinsics.areEqual(to, "PRINT") ? new ErrorActionCategory.Print()
                        : new ErrorActionCategory.Share();
                viewModel.shareErrorEvent.setValue(new Event<>(new Pair(category, error)));
                return unit;
            }
        }
    }
}
