/*
 * Routes the detail screen's observed values to the screen. One lambda class serves many
 * observers, and the index fixed at construction picks the branch, so each index expects its own
 * value type and a wrong type fails with a ClassCastException. The branches open the serial number
 * list, show loading and error dialogs, toggle the shimmer and the receive history link, and write
 * attachment changes back to the view model's detailSource.
 */
package app.veltarex;

import app.dispatch10.ActionDispatcher;
import app.productstock.input.ActionLambda;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailBribeTiaBinding;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;

import java.util.ArrayList;
import java.util.List;


import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DetailTransferLambda implements Function1<Object, Unit> {
    /**
     * Picks the branch in invoke and never changes after construction.
     */
    public final int index;
    public final DetailBribeTiaActivity activity;
    public final BribeTiaDetailViewModel viewModel;

    public DetailTransferLambda(DetailBribeTiaActivity activity, BribeTiaDetailViewModel viewModel, int index) {
        this.index = index;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        BribeTiaDetailViewModel viewModel = this.viewModel;
        BaseActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    // A tapped line of the transfer lists its serial numbers.
                    if (value instanceof DetailItem) {
                        List<DetailSerialNumber> serials = ((DetailItem) value).getDetailSerialNumber();
                        Intent intent = new Intent(activity, SerialNumberListActivity.class);
                        // A line without serial numbers still opens the list, with an empty one
                        // instead of null.
                        intent.putExtra("EXTRA_SERIAL_NUMBER",
                                new SerialNumberListDomain(serials == null ? new ArrayList<>() : serials));
                        activity.startActivity(intent);
                        return unit;
                    }
                    // Any value other than a line is read as a (category, failure, extra) triple.
                    // The dialog's action gets the whole triple and the view model.
                    Triple result = (Triple) value;
                    ErrorDialogHelper.showThrowableError(activity, (Throwable) result.getSecond(),
                            (ErrorActionCategory) result.getFirst(), null, null,
                            new ActionDispatcher(11, activity, result, viewModel), 12);
                    return unit;
                }
            case 1:
                {
                    // While a print image is prepared (isSaving) the loading dialog shows.
                    if (value instanceof Boolean) {
                        // Unboxing a null Boolean here throws a NullPointerException.
                        if ((Boolean) value) {
                            ErrorDialogHelper.showLoadingDialog(activity);
                        } else {
                            activity.hideLoading();
                        }
                        return unit;
                    }
                    // A non-boolean value is read as a triple, as in index 0, but its retry goes
                    // through ActionLambda 16.
                    Triple result = (Triple) value;
                    ErrorDialogHelper.showThrowableError(activity, (Throwable) result.getSecond(),
                            (ErrorActionCategory) result.getFirst(), null, null,
                            new ActionLambda(16, viewModel, result), 12);
                    return unit;
                }
            case 2:
                {
                    // Unlike indices 0 and 1, this one takes a (category, failure) pair, and its
                    // retry goes through ActionLambda 17.
                    Pair result = (Pair) value;
                    ErrorDialogHelper.showThrowableError(activity, (Throwable) result.getSecond(),
                            (ErrorActionCategory) result.getFirst(), null, null,
                            new ActionLambda(17, viewModel, result), 12);
                    return unit;
                }
            case 3:
                {
                    // A failed load or delete; the retry loads the transfer again.
                    DetailBribeTiaActivity screen = this.activity;
                    // The dialog gets no category, and its retry calls the screen's loadDetail
                    // rather than a view model method.
                    ErrorDialogHelper.showThrowableError(screen, (Throwable) value, null, null, () -> {
                        screen.loadDetail();
                        return Unit.INSTANCE;
                    }, null);
                    return unit;
                }
            case 4:
                {
                    // The loaded transfer: its lines and receive entries.
                    if (value != null) {
                        // A null value leaves the shown content as it was.
                        DetailTransferContentKt.showTransfer(this.activity, (BribeTiaDetailModel) value);
                    }
                    return unit;
                }
            case 7:
                {
                    // Loading shows the shimmer in place of the content.
                    boolean loading = Boolean.TRUE.equals(value);
                    // Null counts as not loading, so the content stays visible while no state has
                    // been set.
                    ActivityDetailBribeTiaBinding binding = this.activity.getBinding();
                    binding.shimmerLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
                    // The shimmer and the content are always opposite, so exactly one of them is
                    // visible.
                    binding.contentGroup.setVisibility(loading ? View.GONE : View.VISIBLE);
                    return unit;
                }
            case 8:
                {
                    // The receive history's "see all" link shows when it holds more than two entries.
                    TextView link = this.activity.getBinding().appCompatTextViewReceiveHistoryAll;
                    // The link view can be null in the binding, and then the value is ignored.
                    if (link != null) {
                        // Only an explicit true shows the link; false or null hide it.
                        link.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                    }
                    return unit;
                }
            // detailSource is the same object as the view model's detail, so observers of either
            // one see the new list.
            case 9:
                {
                    // The attachment field's list after a change is kept as the transfer's attachments.
                    viewModel.detailSource.setValue(value);
                    return unit;
                }
            default:
                {
                    // Indices 5, 6 and any above 9 land here and must pass a non-null Boolean,
                    // because unboxing null throws.
                    Boolean finished = (Boolean) value;
                    // A false value does nothing at all.
                    if (finished) {
                        activity.hideLoading();
                        // The failure is read from printAction. Any value there that is not a
                        // Throwable, or no value, shows no dialog, but the loading is still
                        // hidden.
                        Object errorValue = viewModel.printAction.getValue();
                        Throwable error;
                        if (errorValue instanceof Throwable) {
                            error = (Throwable) errorValue;
                        } else {
                            error = null;
                        }
                        // The replacements run in order. For example, "stok barangnya habis"
                        // becomes "stok produknya habis" after the first and "stok produk habis"
                        // after the second.
                        if (error != null) {
                            String message = error.getMessage();
                            // Server messages speak of "barang"; the app calls them "produk"
                            ErrorDialogHelper.showPurchaseInputError(activity,
                                    StringsKt.replace(StringsKt.replace(StringsKt.replace(message == null ? "" : message,
                                    "barang", "produk", false), "produknya", "produk", false), "barangnya", "produk", false),
                                    new ErrorActionCategory.DeleteorEdit(), null, null, null, 28);
                        }
                    }
                    return unit;
                }
        }
    }
}
