/*
 * Runs one of seven reactions for the detail sheet, chosen by the action code fixed at
 * construction, always against the same ReceiveDetailOtherSheet. Depending on the code, the
 * argument is ignored or cast without a check to a Throwable, a Boolean, an
 * ItemReceiveDetailUiModel or a BitmapItemsSource. Pairing a code with a LiveData of another type
 * therefore fails with ClassCastException. The two print paths store an ActionHandler as the
 * sheet's PrintBroker onPrinterReady and only then call showPrinterPicker. Every path returns
 * Unit.
 */
package app.itemreceive.detail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.bitmap.BitmapItemsSource;
import app.bitmap.PrintDocumentBuilder;

import app.deliveryorder.detail.ActionHandler;

import app.itemreceive.model.ItemReceiveDetailUiModel;

import app.printer2.PrintBroker;

import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Observer callbacks of the detail sheet; the action selects which one runs.
public final class ReceiveDetailDialogAction implements Function1 {
    public final ReceiveDetailOtherSheet fragment;
    /**
     * Selects the branch in invoke: 0 to 5 pick fixed cases, and any other value falls to the
     * BitmapItemsSource print path in default.
     */
    public final int action;

    public ReceiveDetailDialogAction(ReceiveDetailOtherSheet fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReceiveDetailOtherSheet fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Ignores obj; the history approval sheet is shown on the parent's fragment
                // manager with an empty tag.
                HistoryApprovalBottomSheet bottomSheet = new HistoryApprovalBottomSheet();
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                bottomSheet.show(parentFragmentManager, "");
                break;
            case 1:
                Throwable error = (Throwable) obj;
                PrintBroker errorListener = fragment.listener;
                // With no PrintBroker on the sheet, the error is dropped and nothing is shown.
                if (errorListener != null) {
                    errorListener.showConnectError(error);
                    break;
                }
                break;
            case 2:
                boolean showDialog = (Boolean) obj;
                // true shows a loading dialog with a fixed string resource; false clears the
                // sheet's dialogs and then closes the sheet itself.
                if (showDialog) {
                    ErrorDialogHelper.showLoadingDialog(fragment, fragment.getString(2132019716), 2);
                    break;
                } else {
                    fragment.resetDialogs();
                    fragment.dismiss();
                    break;
                }
            case 3:
                ItemReceiveDetailUiModel waShareDetail = (ItemReceiveDetailUiModel) obj;
                // The two share cases differ only in the tag string handed to
                // generateReceiveDocument.
                fragment.generateReceiveDocument(waShareDetail, "SHARE_WA");
                break;
            case 4:
                ItemReceiveDetailUiModel shareDetail = (ItemReceiveDetailUiModel) obj;
                fragment.generateReceiveDocument(shareDetail, "SHARE");
                break;
            case 5:
                ItemReceiveDetailUiModel printDetail = (ItemReceiveDetailUiModel) obj;
                Context requireContext = fragment.requireContext();
                // The builder is made even when the sheet has no PrintBroker; in that case nothing
                // further happens with it.
                final PrintDocumentBuilder builder = new PrintDocumentBuilder(requireContext, printDetail);
                PrintBroker printListener = fragment.listener;
                if (printListener != null) {
                    // The handler is stored before showPrinterPicker is called, so it is already
                    // in place when the picker opens.
                    printListener.onPrinterReady = new ActionHandler(10, fragment, builder);
                }
                if (printListener != null) {
                    printListener.showPrinterPicker();
                }
                break;
            default:
                // Same flow as case 5, but the document is an already composed BitmapItemsSource
                // instead of a builder made here.
                BitmapItemsSource composer = (BitmapItemsSource) obj;
                PrintBroker composerListener = fragment.listener;
                if (composerListener != null) {
                    composerListener.onPrinterReady = new ActionHandler(10, fragment, composer);
                }
                if (composerListener != null) {
                    composerListener.showPrinterPicker();
                    break;
                }
                break;
        }
        return unit;
    }
}
