/*
 * Serves as the two LiveData observers of the purchase payment detail activity, as a Function1
 * whose kind picks the role. Kind 0 receives a String and binds it, under a localized title, into
 * the invoice note text view. Any other kind receives a List and configures the attachment view,
 * using the payment id and last app key read from the current detail. Both need the activity's
 * binding to be set; if it is null they throw UninitializedPropertyAccessException.
 */
package app.purchase.paymentdetail;

import androidx.appcompat.widget.AppCompatTextView;

import attachment2.ConstantProviderC;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentDetailBinding;
import com.velsalia.mobile.alpha.purchase.detail.payment.PurchasePaymentDetailActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.SummaryPaymentDetail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.text.TitleAndContentBinder;

public final class PaymentDetailObserver implements Function1<Object, Unit> {
    // Selects which of the two observers this instance acts as.
    public final int kind;
    /**
     * Kind 0 uses this activity as the context for the note binder; other kinds read its binding
     * and view model.
     */
    public final PurchasePaymentDetailActivity activity;
    /**
     * Kind 0 reads this activity's binding; other kinds pass it to the attachment view's configure
     * call.
     */
    public final PurchasePaymentDetailActivity owner;

    public PaymentDetailObserver(PurchasePaymentDetailActivity purchasePaymentDetailActivity, PurchasePaymentDetailActivity ownerActivity, int kind) {
        this.kind = kind;
        this.activity = purchasePaymentDetailActivity;
        this.owner = ownerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // The local names are crossed with the fields: purchasePaymentDetailActivity holds owner
        // and ownerActivity holds activity.
        PurchasePaymentDetailActivity purchasePaymentDetailActivity = this.owner;
        PurchasePaymentDetailActivity ownerActivity = this.activity;
        switch (kind) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(ownerActivity, "$owner");
                Intrinsics.checkNotNullParameter(purchasePaymentDetailActivity, "this$0");
                // The title comes from the app's context language resources rather than from the
                // activity's own resources.
                String string = AppModuleKt.app().getContextLanguage().getString(2132018736);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // A null note throws NullPointerException here, before any binding is touched.
                Intrinsics.checkNotNull(str);
                // The model has id 0, the resource title and the note as content; the remaining
                // slots get fixed "-" and empty strings.
                GenericTitleAndContentModel genericTitleAndContentModel = new GenericTitleAndContentModel(0L, string, str, "-", "", null, "", "");
                ActivityPurchasePaymentDetailBinding activityPurchasePaymentDetailBinding = purchasePaymentDetailActivity.binding;
                if (activityPurchasePaymentDetailBinding != null) {
                    AppCompatTextView textInvoiceNote = activityPurchasePaymentDetailBinding.textInvoiceNote;
                    Intrinsics.checkNotNullExpressionValue(textInvoiceNote, "textInvoiceNote");
                    new TitleAndContentBinder(ownerActivity, genericTitleAndContentModel, textInvoiceNote);
                    return unit;
                } else {
                    // This call always throws; the throw null after it only ends the branch for
                    // Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(ownerActivity, "this$0");
                Intrinsics.checkNotNullParameter(purchasePaymentDetailActivity, "$owner");
                ActivityPurchasePaymentDetailBinding activityPurchasePaymentDetailBinding = ownerActivity.binding;
                if (activityPurchasePaymentDetailBinding != null) {
                    // A null attachment list throws here, and that happens only after the binding
                    // check has passed.
                    Intrinsics.checkNotNull(list);
                    ConstantProviderC constantProviderC = ConstantProviderC.INSTANCE;
                    PurchasePaymentDetailModel purchasePaymentDetailModel = (PurchasePaymentDetailModel) ownerActivity.getViewModel().paymentDetail.getValue();
                    SummaryPaymentDetail summary;
                    Long id;
                    // Both the id and the last app key fall back to null when the detail is not
                    // loaded yet or has no summary.
                    if (purchasePaymentDetailModel != null && (summary = purchasePaymentDetailModel.getSummary()) != null) {
                        id = summary.getId();
                    } else {
                        id = null;
                    }
                    PurchasePaymentDetailModel currentDetail = (PurchasePaymentDetailModel) ownerActivity.getViewModel().paymentDetail.getValue();
                    SummaryPaymentDetail currentSummary;
                    String lastAppKey;
                    if (currentDetail != null && (currentSummary = currentDetail.getSummary()) != null) {
                        lastAppKey = currentSummary.getLastAppKey();
                    } else {
                        lastAppKey = null;
                    }
                    // The attachment view receives the list and the owner activity, along with the
                    // fixed "PPY" code and false flag, the id and the last app key.
                    activityPurchasePaymentDetailBinding.attachmentView.configure(list, purchasePaymentDetailActivity, constantProviderC, id, "PPY", false, lastAppKey);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
