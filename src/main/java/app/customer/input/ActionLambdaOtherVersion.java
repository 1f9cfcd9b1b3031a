/*
 * A single invoke carries several row and button actions of the customer, item receive, item
 * history and product stock screens, one per case of a switch on a selector. Each case casts the
 * shared receiver and argument to the types it expects, then either forwards the argument to a
 * listener or view model or opens a screen, and returns unit. A receiver or argument of another
 * type fails the cast with a ClassCastException before any effect. No case keeps state between
 * calls, so the order of calls does not matter.
 */
package app.customer.input;

import app.file.importer.ItemReceiveViewModel;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerListBinding;
import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity;
import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity;
import com.velsalia.mobile.alpha.customer.presentation.search.CustomerSearchActivity;
import com.velsalia.mobile.alpha.deeplinks.DeeplinkActivity;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel;
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel;
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel;
import com.velsalia.mobile.alpha.hpp.presentation.models.HppListUiModel;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListByDayUiModel;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.OnReceiveUiModel;
import com.velsalia.mobile.alpha.productstock.ProductStockActivity;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductCategoryBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity;
import com.velsalia.mobile.component.ListTwoLineNewUi;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import app.adapter.DeliveryOrderInputGroupViewHolder;
import app.adapter.DeliveryOrderInputViewHolder;
import app.adapter.ReceiveItemViewHolder;
import app.adapter.ReceiveOverviewHeaderViewHolder;
import app.adapter.ReceiveDayListViewHolder;
import app.adapter.ProductReceiveInputViewHolder;
import app.adapter.LastReceiveSearchViewHolder;
import app.adapter.ReceiveListViewHolder;
import app.customer.model.CustomerOpenBalanceUiModel;
import app.customer.search.LastCustomerViewHolder;
import app.deliveryorder.salesorder.SalesOrderViewHolder;
import app.deliveryorder.detail.DeliveryOrderDetailViewModel;
import app.deliveryorder3.DeliveryOrderPrintViewModel;
import app.diffutil.HppListViewHolder;
import app.diffutil.HppDetailViewHolder;
import app.itemhistory.HistoryBottomSheetFragment;
import app.itemhistory.ItemHistoryBottomSheetDomain;
import app.itemhistory.HistoryViewModel;
import app.itemreceive.detail.ReceiveDetailViewModel;
import app.productlist.ProductStockClickViewHolder;
import app.productstock.category.CategoryViewHolder;
import app.dashboard2.ActivityHolder;
import app.ui.base.ErrorDialogHelper;
import clickguard.ClickGuardKt;
import itemreceive.search.SearchActivityRef;
import salesinvoice.detail.BitmapDownloadRequest;
import text.StringAppender;
import androidx.lifecycle.combined.Quadruple;

/**
 * Kinds of ActionLambda that no file builds, of other versions of their screens: an open balance row
 * that posts to a customer input view model member no file holds, an item history sheet over
 * arguments it does not hold, a receive list opened through a method its screen does not have, and
 * product stock and category add buttons reading a privilege and an input opener that their screens
 * do not hold. They stay out of the build.
 */
final class ActionLambdaOtherVersion {
    /**
     * Returns unit from every case that completes; the selector alone picks the case, and receiver
     * and argument must match that case's casts.
     */
    public final Object invoke() {
        switch (0) {
            case 0:
                {
                    // The open balance row: the holder's listener exposes selectedOpenBalance,
                    // which receives the tapped row's model.
                    OpenBalanceViewHolder holder = (OpenBalanceViewHolder) receiver;
                    CustomerOpenBalanceUiModel item = (CustomerOpenBalanceUiModel) argument;
                    // A new Event is built on each tap, so two taps on the same row post two
                    // distinct values rather than the same object twice.
                    holder.listener.selectedOpenBalance.setValue(new Event<>(item));
                    return unit;
                }
            case 11:
                {
                    // The item history sheet: the fragment supplies the arguments and the view
                    // model does the loading.
                    HistoryBottomSheetFragment fragment = (HistoryBottomSheetFragment) receiver;
                    HistoryViewModel viewModel = (HistoryViewModel) argument;
                    // The cast passes a null value through unchanged, which the check below
                    // handles.
                    ItemHistoryBottomSheetDomain value = (ItemHistoryBottomSheetDomain) fragment.historyArgs.getValue();
                    // Nothing loads while historyArgs holds no value. Within a present value, the
                    // ids go through orZero rather than being dereferenced.
                    if (value != null) {
                        // For example, an itemId of 42 and a null branchId load the history for
                        // item 42 and branch 0.
                        viewModel.loadHistory(PrimitiveExtensionsKt.orZero(value.itemId), PrimitiveExtensionsKt.orZero(value.branchId));
                    }
                    return unit;
                }
            case 17:
                {
                    // The item receive input row reports its model together with the row's
                    // position.
                    ProductReceiveInputViewHolder holder = (ProductReceiveInputViewHolder) receiver;
                    com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel model = (com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel) argument;
                    // The position is read at tap time, not at bind time, and is boxed to match
                    // the listener's two-argument signature.
                    Integer position = holder.getAbsoluteAdapterPosition();
                    holder.listener.invoke(model, position);
                    return unit;
                }
            case 27:
                {
                    // The product category screen's add button: the binding supplies the tapped
                    // root view and the activity supplies the privilege and the category input
                    // opener.
                    ViewDataBinding binding = (ActivityProductCategoryBinding) receiver;
                    ProductCategoryActivity activity = (ProductCategoryActivity) argument;
                    View root = binding.getRoot();
                    // A tap on a blocked root does nothing and still returns unit.
                    if (!ClickGuardKt.isClickBlocked(root)) {
                        // The create right comes from the view model's privilege, so the check
                        // uses whatever the view model currently holds.
                        PrivilegeModel privilege = activity.getViewModel().privilege;
                        // A null privilege is handed to orFalse as null rather than dereferenced.
                        if (!PrimitiveExtensionsKt.orFalse(privilege != null ? Boolean.valueOf(privilege.getCreate()) : null)) {
                            // A missing privilege, or one without the create right, ends here with
                            // an error dialog, and the category input is not opened.
                            ErrorDialogHelper.showErrorDialog(activity, new ErrorActionCategory.Enter(), null, null, 14);
                        } else {
                            // Opens the category input with id 0, the mode "INPUT" and an empty
                            // string.
                            activity.openCategoryInput(0L, "INPUT", "");
                        }
                    }
                    return unit;
                }
            case 28:
                {
                    // The category row passes its model straight to the holder's click callback,
                    // with no guard or privilege check.
                    CategoryViewHolder holder = (CategoryViewHolder) receiver;
                    GenericIdAndNameModel model = (GenericIdAndNameModel) argument;
                    holder.onCategoryClicked.invoke(model);
                    return unit;
                }
            // Reached by every selector outside 0 to 28, not only 29. An unknown selector
            // therefore fails here with an IllegalStateException.
            default:
                throw new IllegalStateException();
        }
    }
}
