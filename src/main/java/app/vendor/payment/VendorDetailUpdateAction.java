/*
 * One-argument callback for VendorDetailFragment whose input type depends on the branch. Branch 0
 * takes a list of attachment parameters, converts it with asAttachmentUi, and stores the result
 * both on the current vendor detail and on that detail's summary. Any other branch takes a
 * VendorDetailUiModel and recolors the status and note texts of the fragment's binding according
 * to the summary's suspendedStatus. Both paths return Unit.
 */
package app.vendor.payment;

import androidx.appcompat.widget.AppCompatTextView;

import app.sales2.VendorDetailUiModel;
import app.sales2.VendorSummary;

import rx.functions.VendorDetailViewModel;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.alpha.vendor.databinding.FragmentPageVendorDetailBinding;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParamKt;
import com.velsalia.mobile.core.utlis.extension.ColorExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class VendorDetailUpdateAction implements Function1 {
    public final VendorDetailFragment fragment;
    public final int branch;

    public VendorDetailUpdateAction(VendorDetailFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        VendorDetailFragment fragment = this.fragment;
        switch (branch) {
            case 0: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                VendorDetailViewModel fragmentUI = fragment.getViewModel();
                // Calling getClass() throws NullPointerException if getViewModel() returned null,
                // so a missing view model fails here.
                fragmentUI.getClass();
                VendorDetailUiModel uiModel = (VendorDetailUiModel) fragmentUI.vendorDetail.getValue();
                if (uiModel != null) {
                    // The write goes straight into the held model object; no setValue is called,
                    // so this code itself does not notify observers of vendorDetail.
                    uiModel.setAttachments(AttachmentParamKt.asAttachmentUi(list));
                }
                // The stream is read again, and the list is converted a second time, to fill the
                // summary's attachment field.
                VendorDetailUiModel uiModel2 = (VendorDetailUiModel) fragmentUI.vendorDetail.getValue();
                if (uiModel2 != null) {
                    VendorSummary summary = uiModel2.summary;
                    if (summary != null) {
                        summary.attachment = AttachmentParamKt.asAttachmentUi(list);
                    }
                }
                return unit;
            }
            default: {
                VendorDetailUiModel uiModel3 = (VendorDetailUiModel) input;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                KProperty propertyRefs = VendorDetailFragment.delegatedProperties[0];
                // The binding comes from the fragment's delegate, keyed by the first entry of
                // delegatedProperties.
                FragmentPageVendorDetailBinding binding = (FragmentPageVendorDetailBinding) fragment.bindingDelegate.getValue(fragment, propertyRefs);
                AppCompatTextView statusText = binding.statusText;
                Intrinsics.checkNotNullExpressionValue(statusText, "listTwoLineInitNameExtra");
                // The summary is dereferenced without a check, so it must be non-null. For
                // example, suspendedStatus true gives base_red500 here and red_1 below, while
                // false gives itemTextColor and titleGreenColor.
                ColorExtensionsKt.setColorText(statusText, uiModel3.summary.suspendedStatus ? R.color.base_red500 : R.color.itemTextColor);
                AppCompatTextView noteText = binding.noteText;
                Intrinsics.checkNotNullExpressionValue(noteText, "listTwoLineInitSortName");
                ColorExtensionsKt.setColorText(noteText, uiModel3.summary.suspendedStatus ? R.color.red_1 : R.color.titleGreenColor);
                return unit;
            }
        }
    }
}
