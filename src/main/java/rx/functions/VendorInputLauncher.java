/*
 * Callback for the vendor detail screen: index 0 opens VendorInputActivity for a received
 * VendorSummary with request code 100, and any other index takes Unit, shows a toast and sets
 * result 999 without finishing.
 */
package rx.functions;

import kotlin.Unit;

import app.sales2.VendorSummary;

import android.content.Context;
import android.content.Intent;

import com.velsalia.mobile.alpha.vendor.presentation.detail.VendorDetailActivity;
import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.ui.base.ErrorDialogHelper;

public final class VendorInputLauncher implements Function1 {
    public final int caseIndex;
    public final VendorDetailActivity activity;
    /**
     * Same type as activity but stored separately; it builds the Intent and resolves strings,
     * while activity launches and shows the toast.
     */
    public final VendorDetailActivity context;

    public VendorInputLauncher(VendorDetailActivity vendorDetailActivity, VendorDetailActivity vendorDetailActivity2, int i) {
        this.caseIndex = i;
        this.activity = vendorDetailActivity;
        this.context = vendorDetailActivity2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Context context = this.context;
        VendorDetailActivity vendorDetailActivity = this.activity;
        switch (i) {
            case 0:
                VendorSummary vendor = (VendorSummary) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(vendor, "it");
                Intent intent = new Intent(context, (Class<?>) VendorInputActivity.class);
                // The summary goes in whole under "vendor_summary", unlike the branch routes,
                // which convert it with BindingHelper first.
                intent.putExtra("vendor_summary", vendor);
                // 100 differs from the 101 used for the branch routes, so results from the input
                // screen can be told apart.
                vendorDetailActivity.launchForResult(intent, 100);
                return unit;
            default:
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(vendorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(it, "it");
                String string = context.getString(2132020601);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ErrorDialogHelper.showToast(vendorDetailActivity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                // Only the result code is set; no data Intent is attached and the activity stays
                // open.
                vendorDetailActivity.setResult(999);
                return unit;
        }
    }
}
