/*
 * Handles the results of share and error flows for the purchase detail sheet, with caseIndex
 * choosing which payload shape to expect. Cases 0 to 2 receive an error and show a throwable
 * dialog, each with a different action callback. Any other index receives a Pair of the produced
 * file and a share tag, opens the matching share UI and clears noteData.
 */
package app.purchase.detail;

import androidx.fragment.app.FragmentActivity;

import app.dispatch10.ActionDispatcher;
import app.quavolor.ShareWhatsappFragment;
import app.purchase.callbacks.PurchaseActionCallback;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SharePrintUtil;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public final /* synthetic */ class SharePrintCallback implements Function1<Object, Unit> {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ PurchaseDetailOtherSheet fragment;
    public final /* synthetic */ PurchaseInvoiceViewModel viewModel;

    public /* synthetic */ SharePrintCallback(PurchaseDetailOtherSheet purchaseDetailOtherSheet, PurchaseInvoiceViewModel purchaseInvoiceViewModel, int n) {
        this.caseIndex = n;
        this.fragment = purchaseDetailOtherSheet;
        this.viewModel = purchaseInvoiceViewModel;
    }

    @Override
    public final /* synthetic */ Unit invoke(Object object) {
        int n = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        PurchaseInvoiceViewModel purchaseInvoiceViewModel = this.viewModel;
        PurchaseDetailOtherSheet purchaseDetailOtherSheet = this.fragment;
        switch (n) {
            default: {
                // Expects a Pair of File and String; any other payload fails with
                // ClassCastException. A null file skips everything, including the noteData reset.
                Pair valuePair = (Pair)object;
                int n2 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                File file = (File)valuePair.getFirst();
                if (file != null) {
                    String shareType = (String)valuePair.getSecond();
                    // areEqual is null-safe; a tag that is neither SHARE nor SHARE_WA opens no
                    // share UI but still resets noteData below.
                    if (Intrinsics.areEqual(shareType, "SHARE")) {
                        purchaseDetailOtherSheet.getViewModel();
                        SharePrintUtil sharePrintUtil = SharePrintUtil.INSTANCE;
                        // requireActivity throws IllegalStateException if the sheet is no longer
                        // attached to an activity.
                        FragmentActivity activity = purchaseDetailOtherSheet.requireActivity();
                        sharePrintUtil.shareReceipt(activity, "", "", file);
                        purchaseDetailOtherSheet.dismiss();
                    } else if (Intrinsics.areEqual(shareType, "SHARE_WA")) {
                        // Index 7 reaches PurchaseMenuClickAction's default branch, so this
                        // callback only dismisses the sheet; unlike SHARE, the sheet stays open
                        // until it runs.
                        ShareWhatsappFragment shareWhatsappFragment = new ShareWhatsappFragment(file, new PurchaseMenuClickAction(purchaseDetailOtherSheet, 7));
                        shareWhatsappFragment.show(purchaseDetailOtherSheet.getParentFragmentManager(), "wa");
                    }
                    purchaseInvoiceViewModel.noteData.setValue(new Event<>(new Pair(null, "")));
                }
                return unit;
            }
            case 2: {
                // Cases 2 and 1 read a Triple with the ErrorActionCategory first and the Throwable
                // second, and hand the whole Triple to the callback so its third element stays
                // available.
                Triple errorResult = (Triple)object;
                int n4 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Throwable throwable = (Throwable)errorResult.getSecond();
                ErrorActionCategory errorActionCategory = (ErrorActionCategory)errorResult.getFirst();
                // Case 2's callback is an ActionDispatcher holding the sheet, the Triple and the
                // view model; case 1 uses PurchaseActionCallback variant 4 with only the view
                // model and the Triple.
                ActionDispatcher actionDispatcher = new ActionDispatcher(19, purchaseDetailOtherSheet, errorResult, purchaseInvoiceViewModel);
                ErrorDialogHelper.showThrowableError(purchaseDetailOtherSheet, throwable, errorActionCategory, null, null, actionDispatcher, 12);
                return unit;
            }
            case 1: {
                Triple errorResult = (Triple)object;
                int n6 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Throwable throwable = (Throwable)errorResult.getSecond();
                ErrorActionCategory errorActionCategory = (ErrorActionCategory)errorResult.getFirst();
                PurchaseActionCallback purchaseActionCallback = new PurchaseActionCallback(4, purchaseInvoiceViewModel, errorResult);
                ErrorDialogHelper.showThrowableError(purchaseDetailOtherSheet, throwable, errorActionCategory, null, null, purchaseActionCallback, 12);
                return unit;
            }
            case 0: 
        }
        // Case 0 takes a Pair in the same category-then-throwable order and passes it to
        // PurchaseActionCallback variant 3.
        Pair errorPair = (Pair)object;
        int n8 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
        Throwable throwable = (Throwable)errorPair.getSecond();
        ErrorActionCategory errorActionCategory = (ErrorActionCategory)errorPair.getFirst();
        PurchaseActionCallback purchaseActionCallback = new PurchaseActionCallback(3, purchaseInvoiceViewModel, errorPair);
        ErrorDialogHelper.showThrowableError(purchaseDetailOtherSheet, throwable, errorActionCategory, null, null, purchaseActionCallback, 12);
        return unit;
    }
}
