/*
 * Observer callbacks of the price-category sheet, chosen by kind. Kind 0 receives a saved result,
 * passes it to the sheet's callback as a PriceCategory and closes the sheet. Kind 1 shows or
 * clears a loading dialog, and any other kind shows an error dialog with a Save action.
 */
package app.pricecategory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.productstock.model.PriceCategory;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

/** Handles price category save result, loading, or error states. */
public final class PriceCategorySaveHandler implements Function1<Object, Unit> {
    public final int kind;
    public final PriceCategoryBottomSheet owner;

    public PriceCategorySaveHandler(PriceCategoryBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object it) {
        Unit r0 = Unit.INSTANCE;
        int kind = this.kind;
        PriceCategoryBottomSheet owner = this.owner;
        if (kind == 0) {
            com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult result = (com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult) it;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // A null result still closes the sheet, handing over a category with a null id and an
            // empty name and description.
            if (result == null) {
                String str = "";
                result = new PriceCategorySaveResult(null, str, str);
            }
            // The sheet's callback takes the category, built from the result as the view model's callBack builds it.
            owner.getCallback().invoke(new PriceCategory(false, result.getName(), result.getDescription(), result.getId()));
            // The sheet is dismissed after the callback runs, so the caller receives the category
            // first.
            owner.dismiss();
        } else if (kind == 1) {
            Boolean loading = (Boolean) it;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            if (loading.booleanValue()) {
                // The sheet itself hosts the loading dialog; false clears its dialogs.
                ErrorDialogHelper.showLoadingDialog(owner, null, 3);
            } else {
                owner.resetDialogs();
            }
        } else {
            Throwable throwable = (Throwable) it;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(throwable, "it");
            String message = throwable.getMessage();
            // A null message becomes an empty string so the dialog always gets text.
            if (message == null) {
                message = "";
            }
            ErrorDialogHelper.showPurchaseInputError(owner, message, new ErrorActionCategory.Save(), null, null, null, 28);
        }
        return r0;
    }
}
