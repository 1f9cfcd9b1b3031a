/*
 * Opens a delete confirmation for the cost shown in a cost-detail fragment, or deletes that cost,
 * depending on the action code fixed at construction. In the confirmation path it reads the
 * current cost detail from the fragment's view model and collects each detail's name into the
 * dialog message. It also sets the dialog's listener to a handler bound to the same fragment. The
 * delete path only calls the fragment's delete method. CostDeleteResultHandler builds one of these
 * with code 1 as the retry action of its error dialog.
 */
package app.dialogactions;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ConfirmDeleteDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Detail;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import util.ListUtils;

public final class ConfirmDeleteListener implements Function0 {

    // 0 asks for confirmation, anything else deletes the cost
    public final int action;
    /**
     * The fragment that both branches act on, for its view model, resources, activity and delete
     * method.
     */
    public final CostDetailDialogFragment fragment;

    public ConfirmDeleteListener(CostDetailDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both branches return the Kotlin Unit singleton, because a Function0 must return an
        // object.
        Unit unit = Unit.INSTANCE;
        CostDetailDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // forces class initialization
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sheet stays while the confirmation shows: the delete runs through it, and its result closes it.
                CostDetailModel value = (CostDetailModel) fragment.getViewModel().detailCostData.getValue();
                List<Detail> detail;
                if (value != null) {
                    detail = value.getDetail();
                } else {
                    detail = null;
                }
                // A missing model and a null detail list both fall back to the empty list, so the
                // dialog still opens, with no names in its message.
                Iterable iterable = (Iterable) (detail == null ? EmptyList.INSTANCE : detail);
                // Gives the collection's size as the starting capacity, or 10 when the iterable is
                // not a collection.
                int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList<>(collectionSizeOrDefault);
                for (Detail item : (Iterable<Detail>) iterable) {
                    String str = item.getDetailName();
                    // A null name becomes an empty string, so the list keeps one entry per detail;
                    // details named A and null give [A, ""].
                    if (str == null) {
                        str = "";
                    }
                    arrayList.add(str);
                }

                String selectedNames = ListUtils.joinNames(arrayList);
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                String title = fragment.getResources().getString(2132020163);
                // The joined names are passed as the format argument of the message string.
                String message = fragment.getResources().getString(2132019562, selectedNames);
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(activity, title, message, null, null, 24);
                // On confirm, the dialog handler of kind 1 deletes the cost through the fragment.
                confirmDeleteDialog.listener = new app.dispatch10.DialogActionHandler(fragment, confirmDeleteDialog, 1);
                confirmDeleteDialog.show();
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any code other than 0 lands here, so code 1 from the error-dialog retry deletes
                // without asking again.
                fragment.deleteCost();
                return unit;
            }
        }
    }
}
