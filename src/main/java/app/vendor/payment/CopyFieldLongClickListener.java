/*
 * Long-click listener for VendorDetailFragment that posts one contact field of the current vendor
 * detail as an event through UiHelper.postEvent. Branch 0 sends the email to saveResult, 1 sends
 * the work phone to formValidation, and any other value sends the mobile phone to currencies. A
 * null detail, summary or field, or a field that isDefault flags, posts nothing. Every path
 * returns true, telling Android the long click was consumed whether or not anything was posted.
 */
package app.vendor.payment;

import android.view.View;

import app.helpers.UiHelper;

import app.sales2.VendorDetailUiModel;
import app.sales2.VendorSummary;

import rx.functions.VendorDetailViewModel;

import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CopyFieldLongClickListener implements View.OnLongClickListener {
    public final VendorDetailFragment fragment;
    public final int branch;

    public CopyFieldLongClickListener(VendorDetailFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        int branch = this.branch;
        VendorDetailFragment fragment = this.fragment;
        switch (branch) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VendorDetailViewModel fragmentUI = fragment.getViewModel();
                // Null until the view model's detail stream has received a value.
                VendorDetailUiModel uiModel = (VendorDetailUiModel) fragmentUI.vendorDetail.getValue();
                if (uiModel != null) {
                    VendorSummary summary = uiModel.summary;
                    if (summary != null) {
                        String email = summary.email;
                        if (email != null && !StringExtensionsKt.isDefault(email)) {
                            UiHelper.postEvent(email, fragmentUI.saveResult);
                        }
                    }
                }
                // True is returned even when nothing was posted, so the long press counts as
                // handled in every case.
                return true;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VendorDetailViewModel fragmentUI2 = fragment.getViewModel();
                VendorDetailUiModel uiModel2 = (VendorDetailUiModel) fragmentUI2.vendorDetail.getValue();
                // Branches 1 and default use early returns instead of nested checks, with the same
                // outcome: true and no event.
                if (uiModel2 == null) {
                    return true;
                }
                VendorSummary summary2 = uiModel2.summary;
                if (summary2 == null) {
                    return true;
                }
                String phone = summary2.workPhoneNumber;
                if (phone == null || StringExtensionsKt.isDefault(phone)) {
                    return true;
                }
                // Reached only with a non-null, non-default work phone.
                UiHelper.postEvent(phone, fragmentUI2.formValidation);
                return true;
            }
            // Handles every branch value other than 0 and 1.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VendorDetailViewModel fragmentUI3 = fragment.getViewModel();
                VendorDetailUiModel uiModel3 = (VendorDetailUiModel) fragmentUI3.vendorDetail.getValue();
                if (uiModel3 == null) {
                    return true;
                }
                VendorSummary summary3 = uiModel3.summary;
                if (summary3 == null) {
                    return true;
                }
                String phone2 = summary3.mobilePhoneNumber;
                if (phone2 == null || StringExtensionsKt.isDefault(phone2)) {
                    return true;
                }
                // The mobile number goes to the currencies stream of the view model.
                UiHelper.postEvent(phone2, fragmentUI3.currencies);
                return true;
            }
        }
    }
}
