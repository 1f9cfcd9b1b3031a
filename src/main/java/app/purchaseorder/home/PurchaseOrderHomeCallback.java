/*
 * Bundles the callbacks of PurchaseOrderHomeActivity into one Function1 type, with classId, fixed
 * at construction, selecting which branch invoke runs. The branches act on the activity: they
 * refresh it, open its input with a flag, show bottom sheets or an error dialog, submit paging
 * data to its adapter, or fill its empty state. The argument's expected type depends on the id,
 * and a mismatch fails at the cast with ClassCastException. Every branch returns Unit.
 */
package app.purchaseorder.home;

import kotlin.Pair;
import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Lifecycle;

import app.ui.base.ErrorDialogHelper;

import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderHomeBinding;
import com.velsalia.mobile.alpha.purchaseorder.presentation.PurchaseOrderHomeActivity;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;

import java.util.List;

import app.purchase.mapping.PurchaseMappingFunction;

public final class PurchaseOrderHomeCallback implements Function1<Object, Unit> {
    public final int classId;
    public final PurchaseOrderHomeActivity activity;

    public PurchaseOrderHomeCallback(PurchaseOrderHomeActivity purchaseOrderHomeActivity, int i) {
        this.classId = i;
        this.activity = purchaseOrderHomeActivity;
    }

    // classId selects which of the activity's callbacks this instance stands for
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = PurchaseOrderHomeActivity.DEFAULT_RESULT;
        PurchaseOrderHomeActivity purchaseOrderHomeActivity = this.activity;
        switch (classId) {
            case 0: {
                // Id 0 expects the list of branch options; the sheet is bound to the view model's
                // selectedBranch together with them and shown under its own tag.
                List branchOptions = (List) obj;
                OneLineBottomSheet bottomSheet = new OneLineBottomSheet<>();
                bottomSheet.setTitle(2132017406, purchaseOrderHomeActivity);
                bottomSheet.bindItems(purchaseOrderHomeActivity.getViewModel().selectedBranch, branchOptions, new PurchaseMappingFunction(20));
                bottomSheet.show(purchaseOrderHomeActivity.getSupportFragmentManager(), bottomSheet.getTag());
                return unit;
            }
            // Ids 1, 4, 5 and 6, and any id outside 0 to 10, only refresh the activity.
            case 1:
                purchaseOrderHomeActivity.refresh();
                return unit;
            case 2: {
                // Id 2 expects a ResultSave and refreshes the activity before putting the success
                // sheet over it.
                ResultSave resultSave = (ResultSave) obj;
                purchaseOrderHomeActivity.refresh();
                SaveSuccessBottomSheet successSheet = new SaveSuccessBottomSheet(resultSave, new PurchaseMappingFunction(21));
                successSheet.show(purchaseOrderHomeActivity.getSupportFragmentManager(), successSheet.getTag());
                return unit;
            }
            case 3: {
                PagingData pagingData = (PagingData) obj;
                PagingDataAdapter adapter = purchaseOrderHomeActivity.purchaseOrderHomeAdapter;
                Lifecycle lifecycle = purchaseOrderHomeActivity.getLifecycle();
                // Passing the activity's lifecycle ties the adapter's use of this PagingData to
                // that lifecycle, and a newer submission replaces the data shown before.
                adapter.submitData(lifecycle, pagingData);
                return unit;
            }
            case 4:
                purchaseOrderHomeActivity.refresh();
                return unit;
            case 5:
                purchaseOrderHomeActivity.refresh();
                return unit;
            case 6:
                purchaseOrderHomeActivity.refresh();
                return unit;
            case 7: {
                // Id 7 expects a Pair of Boolean and String; the headline is the same in both
                // cases, and only the subheadline depends on the flag.
                Pair emptyData = (Pair) obj;
                boolean booleanValue = (Boolean) emptyData.getFirst();
                String title = (String) emptyData.getSecond();
                ActivityPurchaseOrderHomeBinding binding = purchaseOrderHomeActivity.binding;
                String headline = purchaseOrderHomeActivity.getString(2132018259);
                EmptyStateData emptyState = binding.emptyState;
                emptyState.setTextHeadline(headline);
                String subheadline;
                // With true, the subheadline gets only the bold plus sign; with false, it also
                // gets the title, HTML-encoded, as a second format argument.
                if (booleanValue) {
                    subheadline = purchaseOrderHomeActivity.getString(2132018261, StringExtensionsKt.toBold("+"));
                } else {
                    String encodedTitle = HtmlTextUtil.Companion.encode(title, "title", "black");
                    subheadline = purchaseOrderHomeActivity.getString(2132018260, StringExtensionsKt.toBold("+"), encodedTitle);
                }
                emptyState.setSubheadlineText(subheadline);
                return unit;
            }
            case 8:
                // Id 8 shows the error dialog with each of the three optional arguments left null.
                ErrorDialogHelper.show(purchaseOrderHomeActivity, null, null, null, 15);
                return unit;
            case 9:
                // Ids 9 and 10 differ only in passing false or true to openInput.
                purchaseOrderHomeActivity.openInput(Boolean.FALSE);
                return unit;
            case 10:
                purchaseOrderHomeActivity.openInput(Boolean.TRUE);
                return unit;
            default:
                purchaseOrderHomeActivity.refresh();
                return unit;
        }
    }
}
