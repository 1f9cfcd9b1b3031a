/*
 * Single-argument observers for a RequisitionDetailActivity, one instance per kind, that turn
 * view-model results into screen effects. These effects are attachment updates, loading states,
 * error and info dialogs, toasts, bottom sheets, starting the input screen and finishing with a
 * result. Each branch casts the argument to the type its source emits, so a kind must be paired
 * with a matching payload or the cast fails. Most branches go through the activity's
 * RequisitionViewModel or ErrorDialogHelper, and two of them set resultChanged before acting.
 */
package app.requisition2;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionDetailBinding;
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult;
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParamKt;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import java.util.List;
import java.util.Locale;

import app.approval.ui.HistoryRequisitionApprovalSheet;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.DispatchLambda;
import app.model.ui.RequisitionDetailUiModel;
import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;
import app.ui.base.ErrorDialogHelper;
import kotlin.text.StringsKt;

/**
 * kind is fixed at construction and picks one of fourteen branches, cases 0 to 12 plus a default;
 * every branch returns Unit.
 */
public final class RequisitionDetailResultHandler implements Function1<Object, Unit> {
    public final int kind;
    public final RequisitionDetailActivity activity;

    public RequisitionDetailResultHandler(RequisitionDetailActivity a, int k) {
        this.kind = k;
        this.activity = a;
    }

    @Override public Unit invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        // Holds View.VISIBLE (0) for the shimmer in kind 6; Android uses 8 for View.GONE.
        int visible = 0;
        RequisitionDetailActivity a = this.activity;
        switch (k) {
            case 0: {
                List list = (List)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                RequisitionViewModel vM = a.getViewModel();
                vM.getClass();
                // The parcel list is converted and stored on the current detail model in place;
                // when no detail is loaded yet, the list is dropped.
                RequisitionDetailUiModel value = (RequisitionDetailUiModel)vM.invoiceState.getValue();
                if (value != null) {
                    List<Attachment> attachments = AttachmentParamKt.asAttachmentParcelUi(list);
                    Intrinsics.checkNotNullParameter(attachments, "<set-?>");
                    value.setAttachment(attachments);
                }
                return unit;
            }
            case 1: {
                Triple result = (Triple)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // This triple is ordered differently from the error handler's: first is the
                // Throwable, third is the category, and second is the Boolean that
                // FinishOnSuccessAction reads to decide on finishing.
                ErrorActionCategory errorActionCategory = (ErrorActionCategory)result.getThird();
                Throwable th = (Throwable)result.getFirst();
                FinishOnSuccessAction onDismiss;
                int mask;
                // With a category, the helper gets mask 12; without one, null is passed with mask
                // 14. Either way, the dismiss action finishes the activity only if the triple's
                // second element is true.
                if (errorActionCategory != null) {
                    onDismiss = new FinishOnSuccessAction(result, a, 0);
                    mask = 12;
                } else {
                    onDismiss = new FinishOnSuccessAction(result, a, 1);
                    errorActionCategory = null;
                    mask = 14;
                }
                ErrorDialogHelper.showThrowableError(a, th, errorActionCategory, null, null, onDismiss, mask);
                return unit;
            }
            case 2: {
                Unit unit1 = (Unit)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(unit1, "it");
                Intent intent = new Intent(a, RequisitionInputActivity.class);
                // The current detail model is cast to Parcelable for the extra, so whatever
                // invoiceState holds must implement it; a null value is sent as a null extra.
                intent.putExtra("INTENT_KEY", (Parcelable)a.getViewModel().invoiceState.getValue());
                a.launchForResult(intent, 100);
                return unit;
            }
            case 3: {
                // Unboxes the payload, so it must be a non-null Boolean; true shows the loading
                // dialog, and false clears any dialog through resetDialogs.
                boolean b = (Boolean)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                if (b) {
                    ErrorDialogHelper.showLoadingDialog(a, null, 3);
                } else {
                    a.resetDialogs();
                }
                return unit;
            }
            case 4: {
                RequisitionSaveResult saveResult = (RequisitionSaveResult)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // The save result itself is ignored; a save only triggers a fresh attachment load.
                a.getViewModel().loadAttachments();
                return unit;
            }
            case 5: {
                ErrorActionCategory errorActionCategory1 = (ErrorActionCategory)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(errorActionCategory1, "it");
                // The incoming category is ignored, and the dialog always uses a new Print
                // category.
                ErrorDialogHelper.showEnterDialog(a, new ErrorActionCategory.Print(), null, null, 14);
                return unit;
            }
            case 6: {
                Boolean loading = (Boolean)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                ActivityRequisitionDetailBinding binding = a.binding;
                // Reaching this branch before binding is assigned throws the
                // uninitialized-property exception rather than touching any view.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View containerDetail = binding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(containerDetail, "containerDetail");
                // Loading hides the content and share icon (8) and shows the shimmer (0); not
                // loading reverses both. Example: loading=false gives content 0, icon 0 and
                // shimmer 8.
                containerDetail.setVisibility(!loading.booleanValue() ? 0 : 8);
                View imageQuotationStamp = binding.shareIcon;
                Intrinsics.checkNotNullExpressionValue(imageQuotationStamp, "imageQuotationStamp");
                imageQuotationStamp.setVisibility(!loading.booleanValue() ? 0 : 8);
                View containerShimmer = binding.loadingShimmer;
                Intrinsics.checkNotNullExpressionValue(containerShimmer, "containerShimmer");
                containerShimmer.setVisibility(!loading.booleanValue() ? 8 : visible);
                return unit;
            }
            case 7: {
                String number = (String)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(number, "it");
                // Marks the screen as changed and returns result code 999 with the number before
                // finishing, so the caller receives both.
                a.resultChanged = true;
                Intent intent = new Intent();
                intent.putExtra("EXTRA_REQUISITION_NUMBER", number);
                a.setResult(999, intent);
                a.finish();
                return unit;
            }
            case 8: {
                Pair pair = (Pair)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                ErrorDialogHelper.showThrowableError(a, (Throwable)pair.getFirst(),
                        new ErrorActionCategory.Custom(a.getString(((Number)pair.getSecond()).intValue())), null, null, null,
                        28);
                return unit;
            }
            case 9: {
                String message = (String)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                // An empty message produces no toast; any non-empty one is shown with the blue
                // oval style name.
                if (message.length() > 0) {
                    ErrorDialogHelper.showCustomToast(a, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                }
                return unit;
            }
            case 10: {
                ResultSave resultSave = (ResultSave)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(resultSave, "it");
                // The sheet receives DispatchLambda(5) as its callback and is shown under its own
                // tag.
                SaveSuccessBottomSheet sheet = new SaveSuccessBottomSheet(resultSave, (kotlin.jvm.functions.Function1) new DispatchLambda(5));
                sheet.show(a.getSupportFragmentManager(), sheet.getTag());
                return unit;
            }
            case 11: {
                Unit unit3 = (Unit)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(unit3, "it");
                new HistoryRequisitionApprovalSheet().show(a.getSupportFragmentManager(), "");
                return unit;
            }
            case 12: {
                String s = (String)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // Flags the change and reloads attachments before the confirmation dialog is
                // built.
                a.resultChanged = true;
                a.getViewModel().loadAttachments();
                HtmlTextUtil.Companion htmlTextUtil$Companion = HtmlTextUtil.Companion;
                // A null number fails here, before encoding.
                Intrinsics.checkNotNull(s);
                String processDetailOrRequisition = htmlTextUtil$Companion.encode(s, "title", "black");
                String judulAvailable = a.getString(2132020097);
                Intrinsics.checkNotNullExpressionValue(judulAvailable, "getString(...)");
                String string = a.getString(2132020101);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Locale root = Locale.ROOT;
                // Locale.ROOT keeps the lowercasing independent of the device locale, so the
                // removal below is not affected by language-specific case rules such as the
                // Turkish dotless i.
                String lowerCase = string.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String string1 = a.getString(2132018759);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                String s1 = string1.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(s1, "toLowerCase(...)");
                // The two lowercased labels pass through StringsKt.replace to form the first format
                // argument. The HTML-encoded number is the second.
                String string2 = a.getString(2132020095, StringsKt.replace(lowerCase, s1, "", false), processDetailOrRequisition);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = a.getString(2132018639);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Shows the built title and body with a drawable id and a button label; 240 is
                // passed through as the helper's mask.
                ErrorDialogHelper.showDefaultDialog(a, judulAvailable, string2, 2131231367, string3, null, null, null, null, 240);
                return unit;
            }
            default: {
                int intValue = (Integer)p0;
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // Only 1 opens the Edit dialog; every other code is ignored here.
                if (intValue == 1) {
                    ErrorDialogHelper.showEnterDialog(a, new ErrorActionCategory.Edit(), null, null, 14);
                }
                return unit;
            }
        }
    }
}
