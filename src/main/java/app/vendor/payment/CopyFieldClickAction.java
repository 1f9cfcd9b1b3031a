/*
 * Click callback for VendorDetailFragment that reads the vendor detail currently held by the
 * fragment's view model and posts one of its contact fields as an event. The branch picks both the
 * field and the target stream: 0 sends the email to deleteResult, 1 sends the work phone to
 * closeEvent, and any other value sends the mobile phone to selectedCurrency. Nothing is posted
 * when the detail, its summary or the field is null, or when isDefault reports the field as a
 * default value.
 */
package app.vendor.payment;

import app.helpers.UiHelper;

import app.sales2.VendorDetailUiModel;
import app.sales2.VendorSummary;

import rx.functions.VendorDetailViewModel;

import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CopyFieldClickAction implements Function0 {
    public final VendorDetailFragment fragment;
    public final int branch;

    public CopyFieldClickAction(VendorDetailFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        VendorDetailFragment fragment = this.fragment;
        switch (branch) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VendorDetailViewModel fragmentUI = fragment.getViewModel();
                // getValue() gives null until a value has been set, which the null check below
                // covers; the cast assumes the stream holds only VendorDetailUiModel values.
                VendorDetailUiModel uiModel = (VendorDetailUiModel) fragmentUI.vendorDetail.getValue();
                if (uiModel != null) {
                    VendorSummary summaryUI = uiModel.summary;
                    if (summaryUI != null) {
                        String email = summaryUI.email;
                        // A null or default email is skipped silently, and the callback still
                        // returns Unit.
                        if (email != null && !StringExtensionsKt.isDefault(email)) {
                            UiHelper.postEvent(email, fragmentUI.deleteResult);
                        }
                    }
                }
                return unit;

            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VendorDetailViewModel fragmentUI2 = fragment.getViewModel();
                VendorDetailUiModel uiModel2 = (VendorDetailUiModel) fragmentUI2.vendorDetail.getValue();
                if (uiModel2 != null) {
                    VendorSummary summaryUI2 = uiModel2.summary;
                    if (summaryUI2 != null) {
                        String phone = summaryUI2.workPhoneNumber;
                        if (phone != null && !StringExtensionsKt.isDefault(phone)) {
                            // The work phone passes the same null and default guards before it is
                            // posted.
                            UiHelper.postEvent(phone, fragmentUI2.closeEvent);
                        }
                    }
                }
                return unit;

            // Reached by every branch value other than 0 and 1.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VendorDetailViewModel fragmentUI3 = fragment.getViewModel();
                VendorDetailUiModel uiModel3 = (VendorDetailUiModel) fragmentUI3.vendorDetail.getValue();
                if (uiModel3 != null) {
                    VendorSummary summaryUI3 = uiModel3.summary;
                    if (summaryUI3 != null) {
                        String phone2 = summaryUI3.mobilePhoneNumber;
                        if (phone2 != null && !StringExtensionsKt.isDefault(phone2)) {
                            // The mobile number goes to selectedCurrency after the same null and
                            // default checks.
                            UiHelper.postEvent(phone2, fragmentUI3.selectedCurrency);
                        }
                    }
                }
                return unit;
        }
    }
}
