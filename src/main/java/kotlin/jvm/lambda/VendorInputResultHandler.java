/*
 * Turns values emitted for the vendor input activity into UI actions. These are finishing with a
 * result, a loading indicator, an error dialog, a branch picker, an open balance sheet or a delete
 * confirmation. Each instance casts the incoming value to the one type its index expects, so it
 * may only observe data of that type; any other value fails the cast.
 */
package kotlin.jvm.lambda;

import android.content.Intent;
import android.os.Bundle;

import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBinding;
import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.vendor.model.VendorDetailModel;

import java.util.List;

import app.ui.callbacks.OneLineBottomSheet;
import app.dialog2.ConfirmDeleteDialog;
import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import app.sales2.VendorOpenBalanceUiModel;

/**
 * Observer callbacks of the vendor input screen; the index picks which one this instance is.
 */
public final class VendorInputResultHandler implements Function1<Object, Unit> {
    public final int index;
    public final VendorInputActivity activity;

    public VendorInputResultHandler(VendorInputActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The index picks the callback. 0 returns the saved vendor, 1 toggles loading, 2 shows an
     * error, 3 opens the branch picker and 4 opens the open balance sheet. Any other index asks to
     * confirm a delete. Every branch returns Unit.
     */
    @Override
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        VendorInputActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    // The saved vendor goes back in the result intent under
                    // EXTRA_SAVED_DETAIL_VENDOR with result code 999, so the caller needs that
                    // code to read it; finish then closes the screen.
                    VendorDetailModel model = (VendorDetailModel) value;
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_SAVED_DETAIL_VENDOR", model);
                    activity.setResult(999, intent);
                    activity.finish();
                    return unit;
                }
            case 1:
                {
                    // The value must be a non-null Boolean, since unboxing a null throws.
                    boolean isLoading = (Boolean) value;
                    if (isLoading) {
                        ErrorDialogHelper.showLoading(activity, null, 3);
                    } else {
                        activity.hideLoading();
                    }
                    return unit;
                }
            case 2:
                {
                    // The pair carries the Throwable first and a string resource id second. The id
                    // is resolved with getString and offered as a custom error action.
                    Pair error = (Pair) value;
                    ErrorDialogHelper.showError(activity, (Throwable) error.getFirst(),
                            new ErrorActionCategory.Custom(activity.getString(((Number) error.getSecond()).intValue())), null, null, null,
                            28);
                    return unit;
                }
            case 3:
                {
                    List branchOptions = (List) value;
                    OneLineBottomSheet bottomSheet = new OneLineBottomSheet<>();
                    bottomSheet.setTextFromResource(2132018773, null);
                    // The picked branch goes to the view model's selected branch; VendorInputMappers(3)
                    // gives each row its name.
                    bottomSheet.observeListWithClick(activity.getViewModel().getSelectedBranchLive(), branchOptions, new VendorInputMappers(3));
                    bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());
                    return unit;
                }
            case 4:
                {
                    // The open balance reaches the new sheet only inside its arguments bundle,
                    // keyed extra_open_balance.
                    VendorOpenBalanceUiModel openBalance = (VendorOpenBalanceUiModel) value;
                    VendorOutstandingBalanceSheet sheet = new VendorOutstandingBalanceSheet();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra_open_balance", openBalance);
                    sheet.setArguments(bundle);
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                    return unit;
                }
            default:
                {
                    // The dialog reuses the app bar title and formats the given text into its
                    // message. Its listener gets index 1, so confirming submits through the view
                    // model instead of finishing.
                    String text = (String) value;
                    ActivityVendorInputBinding binding = activity.binding;
                    String title = binding.appBar.getTitle();
                    ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(activity, title, activity.getString(2132020538, text), null, null, 24);
                    dialog.listener = new VendorDialogListener(activity, dialog, 1);
                    dialog.show();
                    return unit;
                }
        }
    }
}
