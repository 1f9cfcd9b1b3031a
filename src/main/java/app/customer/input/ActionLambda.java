/*
 * Turns one click or retry into a single call, chosen by a number fixed when the object is built.
 * When invoke runs, it casts the stored receiver and argument to the types that number expects. It
 * then forwards them to a row listener or callback, re-runs a view model print or share step, or
 * starts an activity for a result. Every path returns Unit. No state is shared beyond the three
 * final fields, so the builder must pair each selector with matching receiver and argument types,
 * or a cast fails with a ClassCastException.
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
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity;
import com.velsalia.mobile.component.ListTwoLineNewUi;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.Utils;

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
import app.adapter.LastReceiveSearchViewHolder;
import app.adapter.ReceiveListViewHolder;
import app.customer.search.LastCustomerViewHolder;
import app.deliveryorder.salesorder.SalesOrderViewHolder;
import app.deliveryorder.detail.DeliveryOrderDetailViewModel;
import app.deliveryorder3.DeliveryOrderPrintViewModel;
import app.diffutil.HppListViewHolder;
import app.diffutil.HppDetailViewHolder;
import app.itemreceive.detail.ReceiveDetailViewModel;
import app.productlist.ProductStockClickViewHolder;
import app.dashboard2.ActivityHolder;
import app.ui.base.ErrorDialogHelper;
import clickguard.ClickGuardKt;
import itemreceive.search.SearchActivityRef;
import salesinvoice.detail.BitmapDownloadRequest;
import text.StringAppender;
import androidx.lifecycle.combined.Quadruple;

/**
 * Only the selector decides behaviour; one class covers every action, so callers never hold
 * separate listener types.
 */
public final class ActionLambda implements Function0 {
    /**
     * Values 1 to 10, 12 to 16 and 18 to 26 have their own branch. Any other value, such as 0, 11
     * or 17, takes the default branch, which needs a DetailHistoryData receiver.
     */
    public final int selector;
    /**
     * Usually the view holder, view model, binding or activity that owns the action, though
     * selector 16 stores the ui model here and the holder in argument.
     */
    public final Object receiver;
    /**
     * The data the action acts on: a ui model, a Pair, Triple or Quadruple from a failed
     * operation, a search string, an activity or a callback.
     */
    public final Object argument;

    /**
     * Only stores the values, so a wrong pairing shows up later, when invoke runs.
     */
    public ActionLambda(int selector, Object receiver, Object argument) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Reads each field once into a local, then runs exactly one branch; no branch falls through to
     * the next.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.selector;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (index) {
            case 1:
                {
                    ViewDataBinding binding = (ActivityCustomerListBinding) receiver;
                    CustomerListActivity activity = (CustomerListActivity) argument;
                    View root = binding.getRoot();
                    // A blocked click does nothing but still returns Unit, so repeated taps cannot
                    // open the input screen twice.
                    if (!ClickGuardKt.isClickBlocked(root)) {
                        PrivilegeModel customerPrivilege = StaticData.INSTANCE.getCustomerPrivilege();
                        // A missing privilege model counts the same as create being false, and
                        // both show the error dialog.
                        if (customerPrivilege != null && customerPrivilege.getCreate()) {
                            Intent intent = new Intent(activity, CustomerInputActivity.class);
                            // The extra is put as an explicit null, so the input screen starts
                            // without a customer summary.
                            intent.putExtra("customer_summary", (Parcelable) null);
                            // The result comes back to the list activity under request code 100.
                            activity.launchForResult(intent, 100);
                        } else {
                            // Uses the Enter error category and passes the trailing arguments
                            // unchanged.
                            ErrorDialogHelper.showErrorDialog(activity, new ErrorActionCategory.Enter(), null, null, 14);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    LastCustomerViewHolder holder = (LastCustomerViewHolder) receiver;
                    String lastSearch = (String) argument;
                    // The holder's listener must be the search activity itself, or this cast
                    // fails.
                    CustomerSearchActivity searchActivity = (CustomerSearchActivity) holder.listener;
                    // Writing the tapped previous search into the view model's query holder puts
                    // it back in use as the current search.
                    searchActivity.getViewModel().searchQuery.setValue(lastSearch);
                    return unit;
                }
            case 3:
                {
                    DeeplinkActivity activity = (DeeplinkActivity) receiver;
                    Pair<?, ?> pair = (Pair<?, ?>) argument;
                    // Only the second element is read, and it must be a String; the first is
                    // ignored.
                    Uri uri = Uri.parse((String) pair.getSecond());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the app that opens
                    // the link can read the URI.
                    intent.setFlags(1);
                    intent.setData(uri);
                    activity.startActivity(Intent.createChooser(intent, "Open with..."));
                    // The deeplink screen finishes right after starting the chooser, so the user
                    // does not come back to it.
                    activity.finish();
                    return unit;
                }
            case 4:
                {
                    SalesOrderViewHolder holder = (SalesOrderViewHolder) receiver;
                    SalesOrderListUiModel model = (SalesOrderListUiModel) argument;
                    holder.clickListener.onItemClicked(model);
                    return unit;
                }
            case 5:
                {
                    DeliveryOrderDetailViewModel viewModel = (DeliveryOrderDetailViewModel) receiver;
                    Triple<?, ?, ?> triple = (Triple<?, ?, ?>) argument;
                    // Only the third element of the triple is read; it carries the failed share
                    // request, which runs again.
                    BitmapDownloadRequest request = (BitmapDownloadRequest) triple.getThird();
                    viewModel.shareDesign(request.dataId, request.design, request.event);
                    return unit;
                }
            case 6:
                {
                    DeliveryOrderDetailViewModel viewModel = (DeliveryOrderDetailViewModel) receiver;
                    Pair<?, ?> pair = (Pair<?, ?>) argument;
                    // Only the first element of the pair is read; the second is ignored. The print
                    // of that category runs again. Selectors 8 and 20 follow the same shape.
                    viewModel.print((ErrorActionCategory) pair.getFirst());
                    return unit;
                }
            case 7:
                {
                    DeliveryOrderPrintViewModel viewModel = (DeliveryOrderPrintViewModel) receiver;
                    Triple<?, ?, ?> triple = (Triple<?, ?, ?>) argument;
                    // Same steps as selector 5, but on the print view model.
                    BitmapDownloadRequest request = (BitmapDownloadRequest) triple.getThird();
                    viewModel.shareDesign(request.dataId, request.design, request.event);
                    return unit;
                }
            case 8:
                {
                    DeliveryOrderPrintViewModel viewModel = (DeliveryOrderPrintViewModel) receiver;
                    Pair<?, ?> pair = (Pair<?, ?>) argument;
                    // Same pair shape as selector 6; it calls printDeliveryOrder instead.
                    viewModel.printDeliveryOrder((ErrorActionCategory) pair.getFirst());
                    return unit;
                }
            case 9:
                {
                    HppListViewHolder holder = (HppListViewHolder) receiver;
                    HppListUiModel model = (HppListUiModel) argument;
                    // The holder's callback gets the model it was bound with.
                    holder.callback.invoke(model);
                    return unit;
                }
            case 10:
                {
                    HppDetailViewHolder holder = (HppDetailViewHolder) receiver;
                    HppListChildModel model = (HppListChildModel) argument;
                    holder.callback.invoke(model);
                    return unit;
                }
            case 12:
                {
                    DeliveryOrderInputGroupViewHolder holder = (DeliveryOrderInputGroupViewHolder) receiver;
                    DetailItemUiModel model = (DetailItemUiModel) argument;
                    // The position is read at click time, not at bind time, so it reflects later
                    // moves. A detached holder reports RecyclerView.NO_POSITION (-1).
                    Integer position = holder.getAbsoluteAdapterPosition();
                    holder.listener.invoke(model, position);
                    return unit;
                }
            case 13:
                {
                    DeliveryOrderInputViewHolder holder = (DeliveryOrderInputViewHolder) receiver;
                    DetailItemUiModel model = (DetailItemUiModel) argument;
                    // Same as selector 12, but on the single-line delivery holder.
                    Integer position = holder.getAbsoluteAdapterPosition();
                    holder.listener.invoke(model, position);
                    return unit;
                }
            case 14:
                {
                    ReceiveItemViewHolder holder = (ReceiveItemViewHolder) receiver;
                    ItemOrderListUiModel model = (ItemOrderListUiModel) argument;
                    holder.clickListener.onItemClicked(model);
                    return unit;
                }
            case 15:
                {
                    ReceiveOverviewHeaderViewHolder holder = (ReceiveOverviewHeaderViewHolder) receiver;
                    // The model is cast but not used; the list always opens with the same title
                    // and status.
                    OnReceiveUiModel model = (OnReceiveUiModel) argument;
                    ActivityHolder listener = holder.clickListener;
                    ItemReceiveActivity activity = listener.activity;
                    String string = activity.getString(2132019102);
                    // A null date filter and the "RECEIVED" status open every received entry
                    // instead of a single day.
                    activity.openAllReceives(string, null, "RECEIVED");
                    return unit;
                }
            case 16:
                {
                    // The roles are reversed here: the ui model is the receiver and the holder is
                    // the argument.
                    ItemReceiveListByDayUiModel model = (ItemReceiveListByDayUiModel) receiver;
                    ReceiveDayListViewHolder holder = (ReceiveDayListViewHolder) argument;
                    String transDate = model.getTransDate();
                    // A day without a transaction date ignores the click.
                    if (transDate != null) {
                        ActivityHolder listener = holder.clickListener;
                        ItemReceiveActivity activity = listener.activity;
                        // The returned view model is not used.
                        activity.getViewModel();
                        Utils utils = Utils.INSTANCE;
                        LocalDate date = LocalDate.now();
                        StringBuilder builder;
                        Context contextLanguage;
                        int resId;
                        String string;
                        // Title is "<prefix> today", "<prefix> yesterday" or "<prefix> <formatted date>"
                        if (Intrinsics.areEqual(transDate, utils.localDateToString(date))) {
                            builder = new StringBuilder();
                            builder.append(AppModuleKt.app().getContextLanguage().getString(2132019099));
                            builder.append(' ');
                            contextLanguage = AppModuleKt.app().getContextLanguage();
                            resId = 2132018807;
                            string = contextLanguage.getString(resId);
                        } else {
                            LocalDate yesterday = LocalDate.now().minusDays(1L);
                            if (!Intrinsics.areEqual(transDate, utils.localDateToString(yesterday))) {
                                builder = new StringBuilder();
                                // Example: a transDate two days back matches neither today nor
                                // yesterday. The prefix is then appended with a space, and
                                // DateUtils.formatDate(transDate) follows.
                                StringAppender.appendString(2132020041, builder, ' ');
                                string = DateUtils.INSTANCE.formatDate(transDate);
                            } else {
                                builder = new StringBuilder();
                                // Same prefix as the today branch; only the suffix resource
                                // differs.
                                builder.append(AppModuleKt.app().getContextLanguage().getString(2132019099));
                                builder.append(' ');
                                contextLanguage = AppModuleKt.app().getContextLanguage();
                                resId = 2132018842;
                                string = contextLanguage.getString(resId);
                            }
                        }
                        // The chosen title is joined with its suffix. transDate becomes the day
                        // filter, and the status is empty.
                        activity.openAllReceives(builder.append(string).toString(), transDate, "");
                    }
                    return unit;
                }
            case 18:
                {
                    LastReceiveSearchViewHolder holder = (LastReceiveSearchViewHolder) receiver;
                    String lastSearch = (String) argument;
                    SearchActivityRef listener = holder.listener;
                    // Same as selector 2, but the activity is reached through the
                    // SearchActivityRef wrapper.
                    listener.activity.getViewModel().searchQuery.setValue(lastSearch);
                    return unit;
                }
            case 19:
                {
                    ReceiveListViewHolder holder = (ReceiveListViewHolder) receiver;
                    ItemReceiveListUiModel model = (ItemReceiveListUiModel) argument;
                    holder.clickListener.onItemClicked(model);
                    return unit;
                }
            case 20:
                {
                    ReceiveDetailViewModel viewModel = (ReceiveDetailViewModel) receiver;
                    Pair<?, ?> pair = (Pair<?, ?>) argument;
                    // Same pair shape as selectors 6 and 8; it re-runs the receive invoice print.
                    viewModel.printInvoice((ErrorActionCategory) pair.getFirst());
                    return unit;
                }
            case 21:
                {
                    ReceiveDetailViewModel viewModel = (ReceiveDetailViewModel) receiver;
                    Triple<?, ?, ?> triple = (Triple<?, ?, ?>) argument;
                    BitmapDownloadRequest request = (BitmapDownloadRequest) triple.getThird();
                    // Same triple shape as selectors 5 and 7, but it calls sharePdf.
                    viewModel.sharePdf(request.dataId, request.design, request.event);
                    return unit;
                }
            case 22:
                {
                    ItemReceiveViewModel viewModel = (ItemReceiveViewModel) receiver;
                    Quadruple quadruple = (Quadruple) argument;
                    // Only the last two elements are read. The third may be any Number and is
                    // widened to long; the fourth must be the printer model.
                    viewModel.sharePrintDesign(((Number) quadruple.third).longValue(), (TypePrinterGoogleModel) quadruple.fourth);
                    return unit;
                }
            case 23:
                {
                    ProductStockClickViewHolder holder = (ProductStockClickViewHolder) receiver;
                    ProductListModel model = (ProductListModel) argument;
                    holder.onProductStockClicked.invoke(model);
                    return unit;
                }
            case 24:
                {
                    ListTwoLineNewUi ui = (ListTwoLineNewUi) receiver;
                    ProductListModel model = (ProductListModel) argument;
                    // The name is read once before the toggle and is used in both display modes.
                    String name = model.getName();
                    // Toggle the expanded state and show the headline accordingly
                    ui.setHeadlineExpanded(!ui.isHeadlineExpanded());
                    // The check runs after the toggle: the expanded state shows the full name, and
                    // the collapsed state uses the limited headline view.
                    if (ui.isHeadlineExpanded()) {
                        ui.setTextHeadline(name);
                    } else {
                        ui.setLimitHeadlineView(name);
                    }
                    // The switch label also follows the new state, so text and label always agree.
                    int resId = ui.isHeadlineExpanded() ? 2132018719 : 2132018667;
                    ui.getBinding().listTwoLineTextSeeMoreSwitch.setText(ui.getContext().getString(resId));
                    return unit;
                }
            case 25:
                {
                    ViewDataBinding binding = (ActivityProductStockBinding) receiver;
                    ProductStockActivity activity = (ProductStockActivity) argument;
                    View root = binding.getRoot();
                    if (!ClickGuardKt.isClickBlocked(root)) {
                        // Unlike selector 1, the refusal dialog gets no error category.
                        if (StaticData.INSTANCE.getCreateProduct()) {
                            Intent intent = new Intent(activity, ProductStockInputActivity.class);
                            // Product id -1 is passed, so the input screen starts without an
                            // existing product.
                            intent.putExtra("EXTRA_PRODUCT_ID", -1L);
                            // The result comes back to the stock activity under request code 10.
                            activity.launchForResult(intent, 10);
                        } else {
                            ErrorDialogHelper.showErrorDialog(activity, null, null, null, 15);
                        }
                    }
                    return unit;
                }
            case 26:
                {
                    // The receiver is only the Context for the intent. The argument supplies the
                    // warehouse and starts the scan for a result.
                    ProductStockActivity context = (ProductStockActivity) receiver;
                    ProductStockActivity activity = (ProductStockActivity) argument;
                    Intent intent = new Intent(context, BarcodeScannerActivity.class);
                    // The currently selected warehouse goes to the scanner under
                    // EXTRA_SUSPEND_FILTER.
                    intent.putExtra("EXTRA_SUSPEND_FILTER", activity.getViewModel().selectedWarehouse);
                    // The activity's own barcodeRequestCode is used so it can tell the scan result
                    // apart.
                    activity.launchForResult(intent, activity.barcodeRequestCode);
                    return unit;
                }
            default:
                {
                    DetailHistoryData data = (DetailHistoryData) receiver;
                    Function1 onItemClicked = (Function1) argument;
                    // An id that is null or zero ignores the click, so the callback only ever gets
                    // records that have a real id.
                    if (FunctionUtilKt.isNotZeroOrNull(data.getId())) {
                        onItemClicked.invoke(data);
                    }
                    return unit;
                }
        }
    }
}
