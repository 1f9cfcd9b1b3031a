/*
 * Bundles three one-argument callbacks for the adjustment detail activity into one class, and the
 * index given at construction picks which one runs. Every branch sets the activity's resultChanged
 * flag and asks the captured view model to reload the overview. Index 0 takes a String and shows a
 * dialog built around it. Index 1 takes Unit and only refreshes. Any other index takes a
 * ResultSave and opens a success bottom sheet for it. The cast at the top of each branch throws
 * ClassCastException if the caller passes a value of another type.
 */
package app.tordania.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.base.ErrorDialogHelper;
import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;
import app.sales.mapping.SalesFunctionDispatcher;

import com.velsalia.mobile.alpha.tordania.presentation.detail.AdjustmentDetailActivity;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityErrorCallback implements Function1 {
    /**
     * Chooses the branch in invoke; every value other than 0 and 1 lands in the ResultSave branch.
     */
    public final int index;
    public final AdjustmentDetailActivity activity;
    public final TordaNiaViewModel viewModel;

    public ActivityErrorCallback(AdjustmentDetailActivity adjustmentDetailActivity, TordaNiaViewModel tordaNiaViewModel, int i) {
        this.index = i;
        this.activity = adjustmentDetailActivity;
        this.viewModel = tordaNiaViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final TordaNiaViewModel tordaNiaViewModel = this.viewModel;
        final AdjustmentDetailActivity adjustmentDetailActivity = this.activity;
        switch (this.index) {
            // Index 0: the argument is a text value that is HTML-encoded with the "title" and
            // "black" arguments and then formatted into the message after a second localized
            // string.
            case 0: {
                String it = (String) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "$this_apply");
                // The flag is set before any resource lookup, so it stays set even if building the
                // dialog fails afterwards.
                adjustmentDetailActivity.resultChanged = true;
                tordaNiaViewModel.loadOverview();
                HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
                // A null text throws a NullPointerException here, so the encoder never receives
                // null.
                Intrinsics.checkNotNull(it);
                final String encodedNumber = companion.encode(it, "title", "black");
                final String title = adjustmentDetailActivity.getString(2132020166);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                final String message = adjustmentDetailActivity.getString(2132020164, adjustmentDetailActivity.getString(2132019610), encodedNumber);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                final String buttonText = adjustmentDetailActivity.getString(2132018639);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                // Shows a single-button dialog with the title, the encoded message, a drawable and
                // the button label; the remaining arguments are passed as null.
                ErrorDialogHelper.showDefaultDialog$default(adjustmentDetailActivity, title, message, 2131231367, buttonText, null, null, null, null, 240);
                return unit;
            }
            // Index 1: the Unit carries no data, so the branch only flags the change and
            // refreshes.
            case 1: {
                Unit it = (Unit) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(it, "it");
                adjustmentDetailActivity.resultChanged = true;
                tordaNiaViewModel.loadOverview();
                return unit;
            }
            // Default branch: the sheet receives the ResultSave plus a SalesFunctionDispatcher
            // built with 19, is shown under its own tag, and only then is the overview reload
            // requested.
            default: {
                ResultSave resultSave = (ResultSave) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(resultSave, "it");
                adjustmentDetailActivity.resultChanged = true;
                SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(resultSave, (kotlin.jvm.functions.Function1) new SalesFunctionDispatcher(19));
                saveSuccessBottomSheet.show(adjustmentDetailActivity.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                tordaNiaViewModel.loadOverview();
                return unit;
            }
        }
    }
}
