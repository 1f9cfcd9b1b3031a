/*
 * Builds a searchable one-line bottom sheet for choosing a salesman on the sales product edit
 * screen and shows it. The sheet observes the view model's selectedSalesman LiveData. Mode,
 * margin, item name, title, the optional right button, observation, the clear callback, the state
 * holder and the destroy callback are all set before show is called last.
 */
package app.sales.productedit;

import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import androidx.core.content.ContextCompat;

public final class SalesmanDialogAction implements Action2 {

    public final SalesProductEditActivity activity;

    public SalesmanDialogAction(SalesProductEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        final OneLineBottomSheet<SalesmanModel> sheet = new OneLineBottomSheet<>();

        sheet.setSheetMode(2);
        sheet.setBottomMargin(25);

        sheet.setItemName("nameSales");
        sheet.setTextFromResource(2132020392, this.activity);

        // the right button is only offered once a salesman is selected
        SalesmanModel selected = (SalesmanModel) this.activity.getViewModel().selectedSalesman.getValue();
        // orZero turns a null selection or a null id into 0. The button therefore appears only for
        // a positive id: id 12 shows it, while id 0 or no selection does not.
        if (PrimitiveExtensionsKt.orZero(selected != null ? selected.getId() : null) > 0L) {
            sheet.showRightButton(ContextCompat.getDrawable(this.activity, 2131231772));
        }

        // Connects the selectedSalesman LiveData, a function reference built on the view model,
        // and the activity's click handler.
        sheet.observeWith(this.activity.getViewModel().selectedSalesman,
                new ProductEditFunctionReference(this.activity.getViewModel()), this.activity.clickHandler);

        // Assigned straight to the field rather than through a setter. The clear action receives
        // both the sheet and the activity.
        sheet.onClearCallback = new ClearSelectionAction(sheet, this.activity, 1);

        sheet.setSearchHidden(false);

        sheet.setStateHolder(new ProductEditHolder(this.activity));

        sheet.setOnDestroyCallback((kotlin.jvm.functions.Function0) new ProductEditCallback(this.activity, 5));

        sheet.show(this.activity.getSupportFragmentManager(), sheet.getTag());
    }
}
