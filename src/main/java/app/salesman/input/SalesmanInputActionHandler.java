/*
 * Carries out one of several reactions for the salesman input screen, chosen by caseId; each takes
 * one value and returns Unit. Case 0 hands the saved name back to the calling screen and closes, 1
 * toggles a loading dialog, 2 shows an error, 3 to 5 open selection sheets for title, salesman
 * user and branch, and 6 asks for confirmation before deleting. Any other id recolours the
 * salutation caption. Every case works through the activity's view model, fragment manager or
 * binding, and case 6 and the default case need the binding to be set already.
 */
package app.salesman.input;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import app.dialog2.ConfirmDeleteDialog;
import app.employee.model.EmployeeUiModel;
import app.sales.invoice.ModuleLambda;
import app.sales.listeners.SalesCallbackDispatcher;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBinding;
import com.velsalia.mobile.alpha.salesman.presentation.input.SalesmanInputActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.extension.ColorExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import navigation.IntentNavigator;

import content.ColorResources;

public final class SalesmanInputActionHandler implements Function1 {

    /**
     * 0-SaveSalesman
     * 1-Loading
     * 2-Error
     * 3-Title
     * 4-Sales
     * 5-Branch
     * 6-HandleOnClickDelete
     *
     * 7-HandleOnValidateSalutionMap
     */

    public final int caseId;
    /**
     * Every case checks this activity for null before using it, so a handler built with a null
     * activity fails on its first call.
     */
    public final SalesmanInputActivity activity;

    public SalesmanInputActionHandler(SalesmanInputActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * The cast of obj depends on caseId: a String for 0, 6 and the default, a Boolean for 1, a
     * Pair for 2, a List for 3 and 5, and Unit for 4. A value of another type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit1;
        switch (caseId) {
            case 0: {
                String it = (String) obj;
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The result is set before finish so the calling screen receives RESULT_OK with
                // the saved name under EXTRA_SAVED_SALESMAN_NAME.
                Intent intent = new Intent();
                intent.putExtra("EXTRA_SAVED_SALESMAN_NAME", it);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                unit1 = Unit.INSTANCE;
                break;
            }
            case 1: {
                boolean loading = ((Boolean) obj).booleanValue();
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // True shows the loading dialog with its default settings; false leaves removal to
                // resetDialogs.
                if (loading) {
                    ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                unit1 = Unit.INSTANCE;
                break;
            }
            case 2: {
                Pair it = (Pair) obj;
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the pair's first element is used, and it must be a Throwable or the cast
                // fails.
                ErrorDialogHelper.showThrowableError$default(activity, (Throwable) it.getFirst(), null, null, null, null, 30);
                unit1 = Unit.INSTANCE;
                break;
            }
            case 3: {
                List it = (List) obj;
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(2132020393, activity);
                // The sheet is bound to mTitle, the same object the view model exposes as title,
                // which saveSalesman maps to MR or MRS.
                oneLineBottomSheet.observeList(activity.getViewModel().mTitle, it);
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                unit1 = Unit.INSTANCE;
                break;
            }
            case 4: {
                Unit it = (Unit) obj;
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                // The sheet's item name set here is "nameSales".
                oneLineBottomSheet.setItemName("nameSales");
                oneLineBottomSheet.setTextFromResource(2132020374, activity);
                EmployeeUiModel currentUserModel = (EmployeeUiModel) activity.getViewModel().selectedUser.getValue();
                // No selection makes orZero give 0, so a fresh form shows no right button, while a
                // selected user with id 12 shows it; only ids above zero qualify.
                long id = PrimitiveExtensionsKt.orZero(currentUserModel != null ? Long.valueOf(currentUserModel.id) : null);
                if (id > 0) {
                    oneLineBottomSheet.showRightButton(ColorResources.getDrawable(activity, 2131231772));
                }
                MutableLiveData nameSales = activity.getViewModel().selectedUser;
                Iterable users = (Iterable) activity.getViewModel().userList;
                // Presized to the number of users, because a List always reports its size to
                // collectionSizeOrDefault.
                List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
                Iterator iterator = users.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    GenericIdAndNameModel model = (GenericIdAndNameModel) item;
                    // Selection items keep the order of userList.
                    list.add(IntentNavigator.toSelectionItem(model));
                }
                // The sheet observes selectedUser, the same LiveData that decides the right button
                // above and that saveSalesman reads for the user id.
                oneLineBottomSheet.observeWithHandlers(nameSales, list, null, null);
                // The clear callback is attached before show, so it is already set when the sheet
                // is displayed.
                oneLineBottomSheet.onClearCallback = new SalesCallbackDispatcher(26, oneLineBottomSheet, activity);
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                unit1 = Unit.INSTANCE;
                break;
            }
            case 5: {
                List branchOptions = (List) obj;
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(branchOptions, "branchOptions");
                OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet();
                oneLineBottomSheet2.setTextFromResource(2132018773, activity);
                MutableLiveData branch = activity.getViewModel().branch;
                ModuleLambda newLambda = new ModuleLambda(5);
                // Branch picks are bound to the view model's branch LiveData; saveSalesman sends
                // that BranchSelectionModel's id as branchId.
                oneLineBottomSheet2.observeListWithClick(branch, branchOptions, newLambda);
                oneLineBottomSheet2.show(activity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                unit1 = Unit.INSTANCE;
                break;
            }
            case 6: {
                String name = (String) obj;
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(name, "it");
                ActivitySalesmanInputBinding activitySalesmanInputBinding = activity.binding;
                // Reading binding before the activity assigns it throws
                // UninitializedPropertyAccessException.
                if (activitySalesmanInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The dialog title repeats the toolbar title, and the message fills a string
                // resource with the name in bold.
                String toolBarName = activitySalesmanInputBinding.appBar.getTitle();
                String string = activity.getString(2132020537, StringExtensionsKt.toBold(name));
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(activity, toolBarName, string, null, null, 24);
                // With listener case 1, confirming calls saveSalesman(true), which skips the
                // needsConfirmation check that would otherwise only post the name to
                // mNavigateDelete; cancelling dismisses the dialog.
                confirmDeleteDialog.listener = new SalesmanInputDialogListener(activity, confirmDeleteDialog, 1);
                confirmDeleteDialog.show();
                unit1 = Unit.INSTANCE;
                break;
            }
            default: {
                String it = (String) obj;
                int i = SalesmanInputActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(it);
                // An empty text picks the first colour resource and any other text the second. For
                // example, "" gives 2131099695 and "x" gives 2131099997. A null value fails the
                // check above.
                int colorId = it.length() == 0 ? 2131099695 : 2131099997;
                ActivitySalesmanInputBinding activitySalesmanInputBinding2 = activity.binding;
                if (activitySalesmanInputBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The salutation caption is the binding's fourth label (a tap opens the titles).
                AppCompatTextView appCompatTextView = activitySalesmanInputBinding2.fourthLabel;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "fourthLabel");
                ColorExtensionsKt.setColorText(appCompatTextView, colorId);
                unit1 = Unit.INSTANCE;
                break;
            }
        }

        return unit1;
    }
}
