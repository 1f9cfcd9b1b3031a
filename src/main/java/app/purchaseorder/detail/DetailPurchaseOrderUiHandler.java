/*
 * Reacts to results that reach the purchase order detail activity, picking one of seven bodies by
 * the type integer. Types 0 to 5 each mark the activity as changed and ask the view model to load
 * and print through the context activity. In addition, type 0 shows a notification sheet built
 * from the received text, type 3 shows a save-success sheet, and types 4 and 5 show an error
 * dialog carrying the text. Any other type, including the 6 set by the three-argument constructor,
 * fills the attachment view from a received list. The activity field is the screen that gets
 * updated, and the context field is what loadAndPrint and the attachment setup receive.
 */
package app.purchaseorder.detail;

import kotlin.Unit;
import dialog.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.notification.NotificationSheet;
import app.purchase.mapping.PurchaseMappingFunction;
import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;

import attachment2.ConstantProviderC;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityDetailPurchaseOrderBinding;
import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import java.util.List;

public final class DetailPurchaseOrderUiHandler implements Function1 {
    // Selects which of the activity's callbacks this instance runs
    public final int type;
    public final DetailPurchaseOrderActivity activity;
    public final PurchaseOrderDetailViewModel viewModel;
    public final DetailPurchaseOrderActivity context;

    /**
     * This form fixes type at 6, which falls to the default branch, so it always sets up
     * attachments. Its parameters come in a different order from the four-argument form: context
     * second, view model third.
     */
    public DetailPurchaseOrderUiHandler(DetailPurchaseOrderActivity detailPurchaseOrderActivity, DetailPurchaseOrderActivity detailPurchaseOrderActivity2, PurchaseOrderDetailViewModel purchaseOrderDetailViewModel) {
        this.type = 6;
        this.activity = detailPurchaseOrderActivity;
        this.context = detailPurchaseOrderActivity2;
        this.viewModel = purchaseOrderDetailViewModel;
    }

    public DetailPurchaseOrderUiHandler(DetailPurchaseOrderActivity detailPurchaseOrderActivity, PurchaseOrderDetailViewModel purchaseOrderDetailViewModel, DetailPurchaseOrderActivity detailPurchaseOrderActivity2, int type) {
        this.type = type;
        this.activity = detailPurchaseOrderActivity;
        this.viewModel = purchaseOrderDetailViewModel;
        this.context = detailPurchaseOrderActivity2;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        List list;
        ActivityDetailPurchaseOrderBinding activityDetailPurchaseOrderBinding;
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        PurchaseOrderDetailViewModel purchaseOrderDetailViewModel = this.viewModel;
        DetailPurchaseOrderActivity detailPurchaseOrderActivity = this.context;
        DetailPurchaseOrderActivity detailPurchaseOrderActivity2 = this.activity;
        switch (type) {
            case 0:
                String str = (String) obj;
                int i2 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "$context");
                Intrinsics.checkNotNullParameter(str, "it");
                // hasChanged is set first in every case from 0 to 5, so it is already true if a
                // later step in the case throws.
                detailPurchaseOrderActivity2.hasChanged = true;
                // The received text is encoded with the title and black arguments and then passed
                // as the single format argument of the message resource.
                String encoded = HtmlTextUtil.Companion.encode(str, "title", "black");
                String string = detailPurchaseOrderActivity2.getResources().getString(2132017505);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = detailPurchaseOrderActivity2.getResources().getString(2132019921, encoded);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                final NotificationSheet notificationSheet = DialogFactory.create(2131231896, string, string2, null, false, null, 56);
                // The sheet is shown under its own tag before the reload is requested.
                notificationSheet.show(detailPurchaseOrderActivity2.getSupportFragmentManager(), notificationSheet.getTag());
                purchaseOrderDetailViewModel.loadAndPrint(detailPurchaseOrderActivity);
                return unit;
            case 1:
                // Cases 1 and 2 are identical: a Unit signal only marks the change and reloads.
                Unit unit2 = (Unit) obj;
                int i4 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "$context");
                Intrinsics.checkNotNullParameter(unit2, "it");
                detailPurchaseOrderActivity2.hasChanged = true;
                purchaseOrderDetailViewModel.loadAndPrint(detailPurchaseOrderActivity);
                return unit;
            case 2:
                Unit unit3 = (Unit) obj;
                int i5 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "$context");
                Intrinsics.checkNotNullParameter(unit3, "it");
                detailPurchaseOrderActivity2.hasChanged = true;
                purchaseOrderDetailViewModel.loadAndPrint(detailPurchaseOrderActivity);
                return unit;
            case 3:
                ResultSave resultSave = (ResultSave) obj;
                int i6 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "$context");
                Intrinsics.checkNotNullParameter(resultSave, "it");
                detailPurchaseOrderActivity2.hasChanged = true;
                // The reload is requested before the success sheet opens. The sheet receives the
                // save result and a PurchaseMappingFunction built with 27.
                purchaseOrderDetailViewModel.loadAndPrint(detailPurchaseOrderActivity);
                SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(resultSave, new PurchaseMappingFunction(27));
                saveSuccessBottomSheet.show(detailPurchaseOrderActivity2.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                return unit;
            case 4:
                String str2 = (String) obj;
                int i8 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "$context");
                Intrinsics.checkNotNullParameter(str2, "it");
                detailPurchaseOrderActivity2.hasChanged = true;
                purchaseOrderDetailViewModel.loadAndPrint(detailPurchaseOrderActivity);
                // Cases 4 and 5 differ only in the resource id passed to showErrorDialog; the
                // received string goes in with it.
                detailPurchaseOrderActivity2.showErrorDialog(2132019944, str2);
                return unit;
            case 5:
                String str3 = (String) obj;
                int i9 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity2, "this$0");
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "$context");
                Intrinsics.checkNotNullParameter(str3, "it");
                detailPurchaseOrderActivity2.hasChanged = true;
                purchaseOrderDetailViewModel.loadAndPrint(detailPurchaseOrderActivity);
                detailPurchaseOrderActivity2.showErrorDialog(2132019940, str3);
                return unit;
            default:
                list = (List) obj;
                int i10 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity2, "this$0");
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "$context");
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "$this_apply");
                // If binding has not been set yet, this throws
                // UninitializedPropertyAccessException instead of passing null on.
                activityDetailPurchaseOrderBinding = detailPurchaseOrderActivity2.binding;
                if (activityDetailPurchaseOrderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(list);
                final ConstantProviderC instance = ConstantProviderC.instance;
                // The order id comes from detailView. While detailView holds no value, the
                // attachment setup receives a null id.
                final PurchaseOrderDetailDomain purchaseOrderDetailDomain = (PurchaseOrderDetailDomain) purchaseOrderDetailViewModel.detailView.getValue();
                Long valueOf = purchaseOrderDetailDomain != null ? Long.valueOf(purchaseOrderDetailDomain.id) : null;
                // The app key is read through getViewModel() on the activity, not from the held
                // viewModel field.
                final String lastAppKey = detailPurchaseOrderActivity2.getViewModel().getLastAppKey();
                // Attachments are set up for the order id under the "PO" code, using the context
                // activity and the app key.
                MultiAttachment.setupAttachment(activityDetailPurchaseOrderBinding.multiAttachment, list, detailPurchaseOrderActivity, instance, valueOf, "PO", null, lastAppKey, 32);
                return unit;
        }
    }
}
