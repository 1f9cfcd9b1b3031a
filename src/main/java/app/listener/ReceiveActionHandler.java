/*
 * A single Function1 whose kind, fixed at construction, picks how the received transfer's detail
 * screen reacts to a value. Each call switches on kind and returns Unit. It keeps the activity and
 * the view model, and turns failures into ErrorDialogHelper dialogs whose action (an ActionLambda
 * or ActionDispatcher) is built from the view model and the failed value. Kinds 0, 1 and the
 * default expect a category and a Throwable packed in a Triple or Pair, and kind 2 expects a
 * Boolean end flag. Kinds 3 to 7 update the screen: loading dialog, title, shimmer, serial numbers
 * and attachments.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBinding;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;

import java.util.ArrayList;
import java.util.List;

import app.dispatch10.ActionDispatcher;

import app.productstock.input.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.text.StringsKt;

public final class ReceiveActionHandler implements Function1<Object, Unit> {
    /**
     * Values 0 to 7 pick a case. Any other value falls to the default case, which expects a
     * Triple.
     */
    public final int kind;
    public final DetailProductReceiveActivity activity;
    public final ProductReceiveViewModel viewModel;

    public ReceiveActionHandler(DetailProductReceiveActivity detailProductReceiveActivity, ProductReceiveViewModel productReceiveViewModel, int i) {
        this.kind = i;
        this.activity = detailProductReceiveActivity;
        this.viewModel = productReceiveViewModel;
    }

    /**
     * A value of the wrong type throws ClassCastException in kinds 1, 4, 6, 7 and the default.
     * Kinds 0 and 2 return at once on it, and kinds 3 and 5 treat it as false.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Throwable th = null;
        BaseActivity baseActivity = this.activity;
        ProductReceiveViewModel productReceiveViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The snackbar holder is also reset with false once a share ends; only a failure
                // (a Triple) shows a dialog.
                if (!(obj instanceof Triple)) {
                    return unit;
                }
                Triple errorResult = (Triple) obj;
                int i = DetailProductReceiveActivity.REQUEST_RESULT_CODE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(productReceiveViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(errorResult, "it");
                // The Triple's second slot is the Throwable shown and its first is the category.
                // The ActionLambda of kind 20 holds the view model and the whole Triple.
                ErrorDialogHelper.showThrowableError$default(baseActivity, (Throwable) errorResult.getSecond(), (ErrorActionCategory) errorResult.getFirst(), null, null, new ActionLambda(20, productReceiveViewModel, errorResult), 12);
                return unit;
            case 1:
                Pair valuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(productReceiveViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                // Same dialog as kind 0, but for a Pair value and with ActionLambda kind 21.
                ErrorDialogHelper.showThrowableError$default(baseActivity, (Throwable) valuePair.getSecond(), (ErrorActionCategory) valuePair.getFirst(), null, null, new ActionLambda(21, productReceiveViewModel, valuePair), 12);
                return unit;
            case 2:
                // A null argument throws NullPointerException when unboxed. False does nothing at
                // all.
                // printEvent also carries the transfer to print with the default design, which
                // the action sheet prints; only the end flag is handled here.
                if (!(obj instanceof Boolean)) {
                    return unit;
                }
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(productReceiveViewModel, "$this_apply");
                // On true, open dialogs are reset first. Then the message of the throwable held in
                // mutableThrowable, which the view model also exposes as detailError, is shown. If
                // that holder has no Throwable, only the reset happens.
                if (booleanValue) {
                    baseActivity.resetDialogs();
                    Object obj2 = productReceiveViewModel.mutableThrowable.getValue();
                    if (obj2 instanceof Throwable) {
                        th = (Throwable) obj2;
                    }
                    if (th != null) {
                        String message2 = th.getMessage();
                        // The three replacements run in order and are case-sensitive: "stok
                        // barangnya" becomes "stok produknya" after the first and "stok produk"
                        // after the second. A null message counts as empty.
                        ErrorDialogHelper.showPurchaseInputError(baseActivity, StringsKt.replace(StringsKt.replace(StringsKt.replace(message2 == null ? "" : message2, "barang", "produk", false), "produknya", "produk", false), "barangnya", "produk", false), new ErrorActionCategory.DeleteorEdit(), null, null, null, 28);
                    }
                }
                return unit;
            case 3:
                // An action on the transfer runs: the loading dialog shows meanwhile.
                if (Boolean.TRUE.equals(obj)) {
                    ErrorDialogHelper.showLoadingDialog(baseActivity);
                } else {
                    // False, null or any other value hides the loading dialog.
                    baseActivity.hideLoading();
                }
                return unit;
            case 4:
                // The transfer's number becomes the title.
                ((DetailProductReceiveActivity) baseActivity).binding.appBar.setTitle((String) obj);
                return unit;
            case 5:
                {
                    // Loading shows the shimmer in place of the content.
                    boolean loading = Boolean.TRUE.equals(obj);
                    ActivityDetailProductReceiveBinding binding = ((DetailProductReceiveActivity) baseActivity).binding;
                    // Only true counts as loading. False or null shows the content and hides the
                    // shimmer, so exactly one of the two is visible.
                    binding.shimmerLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
                    binding.contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
                    return unit;
                }
            case 6:
                {
                    // A tapped line lists its serial numbers.
                    List<DetailSerialNumber> serials = ((DetailItem) obj).getDetailSerialNumber();
                    Intent intent = new Intent(baseActivity, SerialNumberListActivity.class);
                    // A line with no serial number list still opens the screen, with an empty
                    // list.
                    intent.putExtra("EXTRA_SERIAL_NUMBER",
                            new SerialNumberListDomain(serials == null ? new ArrayList<>() : serials));
                    baseActivity.startActivity(intent);
                    return unit;
                }
            case 7:
                // The attachment field's list after a change is kept as the transfer's attachments.
                productReceiveViewModel.attachmentParams.setValue((List<AttachmentParam>) obj);
                return unit;
            default:
                Triple errorResult2 = (Triple) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(productReceiveViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(errorResult2, "it");
                // Unlike kind 0, no instanceof check guards the cast. The dialog's action is an
                // ActionDispatcher of kind 14 holding the activity, the Triple and the view model.
                ErrorDialogHelper.showThrowableError$default(baseActivity, (Throwable) errorResult2.getSecond(), (ErrorActionCategory) errorResult2.getFirst(), null, null, new ActionDispatcher(14, baseActivity, errorResult2, productReceiveViewModel), 12);
                return unit;
        }
    }
}
