/*
 * Click listener that sets the view model's selectedProductNameLive to one entry of genericItems,
 * picked by classId. Id 0 takes the first entry, id 1 the second, and any other value the third.
 */
package ralraren;

import kotlin.collections.CollectionsKt;
import android.view.View;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import kotlin.jvm.internal.Intrinsics;

public final class ModelSelectClickListener implements View.OnClickListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ RalraRenViewModel viewModel;

    public /* synthetic */ ModelSelectClickListener(RalraRenViewModel ralraRenViewModel, int classId) {
        this.classId = classId;
        this.viewModel = ralraRenViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        RalraRenViewModel ralraRenViewModel = this.viewModel;
        switch (classId) {
            // The chosen entry is passed straight to setValue, so active observers of
            // selectedProductNameLive receive it during the click.
            case 0:
                int activityCode = RalraRenInputActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "$this_apply");
                // CollectionsKt.first throws NoSuchElementException when genericItems is empty.
                GenericIdAndNameModel genericIdAndNameModel2 = (GenericIdAndNameModel) CollectionsKt.first(ralraRenViewModel.genericItems);
                ralraRenViewModel.selectedProductNameLive.setValue(genericIdAndNameModel2);
                break;
            case 1:
                int activityCode2 = RalraRenInputActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "$this_apply");
                // get(1) needs at least two entries, and get(2) in the default case needs at least
                // three; a shorter list throws on click.
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) ralraRenViewModel.genericItems.get(1);
                ralraRenViewModel.selectedProductNameLive.setValue(genericIdAndNameModel);
                break;
            default:
                int activityCode3 = RalraRenInputActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ralraRenViewModel, "$this_apply");
                // Every classId other than 0 and 1, including negative ones, lands here and picks
                // the third entry.
                GenericIdAndNameModel genericIdAndNameModel3 = (GenericIdAndNameModel) ralraRenViewModel.genericItems.get(2);
                ralraRenViewModel.selectedProductNameLive.setValue(genericIdAndNameModel3);
                break;
        }
    }
}
