/*
 * A one-argument function whose argument must be a List or null; the constructor used fixes the
 * branch. Action 0 configures the attachments view in the detail activity's binding with the list,
 * the summary id and the summary's last app key. Action 1 copies the list and starts the purchase
 * return input screen for a result, passing the current detail and the product list as extras.
 */
package app.purchasereturn.detail;

import android.content.Intent;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import attachment2.ConstantProviderC;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnDetailBinding;
import com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.SummaryPurchaseReturnDetailUi;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseReturnDetailCallback implements Function1<Object, Unit> {
    /**
     * Set only by the constructor used: 0 for the (activity, owner, viewModel) form and 1 for the
     * (activity, viewModel, owner) form.
     */
    public final int action;

    public final PurchaseReturnDetailActivity activity;
    public final PurchaseReturnDetailViewModel viewModel;
    public final PurchaseReturnDetailActivity owner;

    /**
     * Both constructors take two activities and one view model and differ only in parameter order.
     * Swapping the two activity arguments still compiles, so check which constructor and order a
     * call site uses.
     */
    public PurchaseReturnDetailCallback(
            PurchaseReturnDetailActivity activity,
            PurchaseReturnDetailActivity owner,
            PurchaseReturnDetailViewModel viewModel
    ) {
        this.action = 0;
        this.activity = activity;
        this.owner = owner;
        this.viewModel = viewModel;
    }

    public PurchaseReturnDetailCallback(
            PurchaseReturnDetailActivity activity,
            PurchaseReturnDetailViewModel viewModel,
            PurchaseReturnDetailActivity owner
    ) {
        this.action = 1;
        this.activity = activity;
        this.viewModel = viewModel;
        this.owner = owner;
    }

     @Override
     public final Unit invoke(Object obj) {
         Unit unit = Unit.INSTANCE;
         int action = this.action;
         PurchaseReturnDetailActivity owner = this.owner;
         PurchaseReturnDetailViewModel viewModel = this.viewModel;
         PurchaseReturnDetailActivity activity = this.activity;
         // Any non-List argument throws ClassCastException here, before either branch runs.
         List list = (List) obj;
         switch (action) {
             case 0:
                 Intrinsics.checkNotNullParameter(activity, "this$0");
                 Intrinsics.checkNotNullParameter(owner, "$owner");
                 Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                 String key = null;

                 ActivityPurchaseReturnDetailBinding b =
                         activity.binding;
                 // throwUninitializedPropertyAccessException always throws, so the throw null
                 // after it is never reached; binding must be set before this callback runs.
                 if (b == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                 }
                 // This branch requires a non-null list; null throws NullPointerException.
                 Intrinsics.checkNotNull(list);
                 ConstantProviderC provider = ConstantProviderC.INSTANCE;
                 // The summary id comes from the captured view model, while the last app key below
                 // is read from the activity's own view model.
                 Long id = viewModel.getSummaryId();
                 PurchaseReturnDetailUi detailUi = (PurchaseReturnDetailUi) activity.getViewModel().detailUiLive.getValue();

                 SummaryPurchaseReturnDetailUi summary;
                 if (detailUi != null) {
                     summary = detailUi.getSummary();
                 } else {
                     summary = null;
                 }
                 if (summary != null) {
                     key = summary.getLastAppKey();
                 }
                 // A missing detail, summary or key leaves an empty string, so configure never
                 // receives a null key.
                 if (key == null) {
                     key = "";
                 }

                 // "PRT" and false are passed as fixed values; owner and the constant provider are
                 // passed on unchanged.
                 b.attachments.configure(
                         list, owner, provider,
                         id, "PRT",
                         false, key
                 );
                 break;
             default:
                 Intrinsics.checkNotNullParameter(activity, "$owner");
                 Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                 Intrinsics.checkNotNullParameter(owner, "this$0");
                 ArrayList productItemList = new ArrayList();
                 productItemList.clear();

                 // A null list starts nothing, so this branch has no effect for null input.
                 if (list != null) {
                     productItemList.addAll(list);

                     Intent intentStartInput = new Intent(activity, PurchaseReturnInputActivity.class);

                     // The current detail must be Parcelable to be stored as an extra; a value of
                     // another type makes the cast throw.
                     intentStartInput.putExtra(
                             "EXTRA_PURCHASE_RETURN_INPUT",
                             (Parcelable) viewModel.detailUiLive.getValue()
                     );

                     intentStartInput.putExtra(
                             "EXTRA_DATA_PURCHASE_PRODUCT_AVAILABLE",
                             productItemList
                     );

                     // 200 is the request code that identifies this launch when its result comes
                     // back.
                     owner.launchForResult(
                             intentStartInput, 200
                     );
                 }

                 break;
         }
         return unit;
    }
}
