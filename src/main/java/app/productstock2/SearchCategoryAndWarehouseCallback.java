package app.productstock2;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import dialog.ConfirmationDialog;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.productstock.databinding.ActivitySearchCategoryAndWarehouseBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity;
import com.velsalia.mobile.core.utlis.Constants;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callbacks for SearchCategoryAndWarehouseActivity, with id choosing which LiveData
 * value they react to. Ids 0 and 1 switch between a shimmer placeholder and the lists on a loading
 * flag. Id 2 closes the loading dialog and reports a submit error. Id 3 flags categories for
 * refresh, reloads them and starts watching the submit state. Id 4 shows a loading dialog while
 * submitting, and any other id closes the category form and refreshes once its flag is true.
 * Branches read the activity's lateinit fields, which must be set before a value arrives.
 */
public final class SearchCategoryAndWarehouseCallback implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke; the branches cast their argument to different types, so each
     * id must be paired with LiveData of the matching type.
     */
    public final int id;
    public final SearchCategoryAndWarehouseActivity activity;

    public SearchCategoryAndWarehouseCallback(SearchCategoryAndWarehouseActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = id;
        SearchCategoryAndWarehouseActivity activity = this.activity;
        switch (i) {
            case 0:
                // A null Boolean throws NullPointerException when unboxed.
                Boolean show = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (show.booleanValue()) {
                    ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding = activity.binding;
                    if (activitySearchCategoryAndWarehouseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // While loading, id 0 also shows warehouseLayout and tvEmpty; id 1 only hides
                    // the warehouse list and starts the shimmer.
                    activitySearchCategoryAndWarehouseBinding.warehouseLayout.setVisibility(View.VISIBLE);
                    ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding2 = activity.binding;
                    if (activitySearchCategoryAndWarehouseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activitySearchCategoryAndWarehouseBinding2.tvEmpty.setVisibility(View.VISIBLE);
                    ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding3 = activity.binding;
                    if (activitySearchCategoryAndWarehouseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activitySearchCategoryAndWarehouseBinding3.setShowWarehouses(Boolean.FALSE);
                    ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding4 = activity.binding;
                    if (activitySearchCategoryAndWarehouseBinding4 != null) {
                        activitySearchCategoryAndWarehouseBinding4.shimmerListSales.startShimmer();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    activity.hideShimmer();
                }
                return unit;
            case 1:
                Boolean show2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (show2.booleanValue()) {
                    ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding5 = activity.binding;
                    if (activitySearchCategoryAndWarehouseBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activitySearchCategoryAndWarehouseBinding5.setShowWarehouses(Boolean.FALSE);
                    ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding6 = activity.binding;
                    if (activitySearchCategoryAndWarehouseBinding6 != null) {
                        activitySearchCategoryAndWarehouseBinding6.shimmerListSales.startShimmer();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    activity.hideShimmer();
                }
                return unit;
            case 2:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The loading dialog is closed for every value, null included, before any error is
                // shown.
                activity.hideLoadingDialog();
                // A null value means no error, so nothing further is shown.
                if (it != null) {
                    // Only the INPUT and EDIT modes report the error, both with the current name
                    // input and messageState; any other nameFilter value shows nothing.
                    if (Intrinsics.areEqual(activity.getViewModel().nameFilter.getValue(), "INPUT")) {
                        Object value = activity.getViewModel().nameInput.getValue();
                        // checkNotNull throws NullPointerException if nameInput holds no value.
                        Intrinsics.checkNotNull(value);
                        activity.showSubmitError(it, (String) value, activity.getViewModel().messageState);
                    } else if (Intrinsics.areEqual(activity.getViewModel().nameFilter.getValue(), "EDIT")) {
                        Object value = activity.getViewModel().nameInput.getValue();
                        Intrinsics.checkNotNull(value);
                        activity.showSubmitError(it, (String) value, activity.getViewModel().messageState);
                    }
                }
                return unit;
            case 3:
                String batcHCode = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The refresh flag lives on the shared Constants object, so it is visible beyond
                // this activity.
                Constants.INSTANCE.setREFRESH_DATA_PRODUCT_STOCK_CATEGORY(true);
                activity.getViewModel().loadProductCategories();
                // Each call registers another SearchResultObserver with id 2, tied to the
                // activity's lifecycle.
                activity.getViewModel().isSubmitting.observe(activity, new SearchResultObserver(activity, 2));
                return unit;
            case 4:
                Boolean isSubmitting = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // false leaves any open dialog alone; closing is left to branch 2 and the default
                // branch.
                if (isSubmitting.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(activity, null, 3);
                }
                return unit;
            default:
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isLoading.booleanValue()) {
                    // Any dismiss failure is swallowed, including the lateinit exception when
                    // productCategoryFragment was never assigned, so the toast and refresh still
                    // run.
                    try {
                        ConfirmationDialog confirmationDialog = activity.productCategoryFragment;
                        if (confirmationDialog != null) {
                            confirmationDialog.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("productCategoryFragment");
                            throw null;
                        }
                    } catch (Exception unused) {
                    }
                    // Toast, dialog close and refresh run in this order only when the flag is
                    // true; false does nothing.
                    String string = activity.getString(2132017541);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showCustomToast(activity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                    activity.hideLoadingDialog();
                    activity.refreshData();
                }
                return unit;
        }
    }
}
