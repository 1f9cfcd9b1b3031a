/*
 * Reacts to pick-screen events on the owning activity according to caseIndex. A loading flag
 * starts or stops the shimmer placeholder in the activity's binding. A set of chosen invoices
 * becomes extras for AlraRioSalesActivity, and a money-return extra is sent with a VIEW intent.
 * Both launches pass request code 200 to launchForResult.
 */
package alrario;

import android.content.Intent;
import android.net.Uri;

import com.velsalia.mobile.alpha.sales.databinding.ActivityPickAlraRioBinding;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import com.velsalia.mobile.alpha.sales.detail.outstanding.PickAlraRioActivity;
import com.velsalia.mobile.core.navigator.model.SyreRiaExtraDomain;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Function1 chosen by caseIndex. Index 0 drives the loading shimmer, index 1 opens
 * AlraRioSalesActivity, and any other index opens the money-return screen.
 */
public final class PickAlraRioHandler implements Function1<Object, Unit> {
    public final int caseIndex;
    public final PickAlraRioActivity activity;

    public PickAlraRioHandler(PickAlraRioActivity pickAlraRioActivity, int n) {
        this.caseIndex = n;
        this.activity = pickAlraRioActivity;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit object2 = Unit.INSTANCE;
        int n = this.caseIndex;
        PickAlraRioActivity pickAlraRioActivity = this.activity;
        switch (n) {
            default: {
                // The input is cast unchecked, so another type throws ClassCastException, and the
                // null check that follows rejects a null extra.
                SyreRiaExtraDomain syreRiaExtraDomain = (SyreRiaExtraDomain)object;
                int n2 = PickAlraRioActivity.RESULT_OK_CODE;
                Intrinsics.checkNotNullParameter((Object)pickAlraRioActivity, (String)"$owner");
                Intrinsics.checkNotNullParameter((Object)syreRiaExtraDomain, (String)"it");
                // The target is found by VIEW action and URI rather than by class, and the whole
                // extra travels under EXTRA_FROM_PICK_OUTSTANDING.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String)"demoapp://syreria"));
                intent.putExtra("EXTRA_FROM_PICK_OUTSTANDING", syreRiaExtraDomain);
                pickAlraRioActivity.launchForResult(intent, 200);
                break;
            }
            case 1: {
                ExtraInvoiceData extraInvoiceData = (ExtraInvoiceData)object;
                n = PickAlraRioActivity.RESULT_OK_CODE;
                Intrinsics.checkNotNullParameter((Object)pickAlraRioActivity, (String)"$owner");
                Intrinsics.checkNotNullParameter((Object)extraInvoiceData, (String)"it");
                Intent intent = new Intent(pickAlraRioActivity, AlraRioSalesActivity.class);
                // Customer, branch id and selected invoices go in as separate extras, and the full
                // ExtraInvoiceData is added as well under EXTRA_PICK_INVOICE_DATA.
                intent.putExtra("EXTRA_CUSTOMER_DATA", extraInvoiceData.customer);
                intent.putExtra("EXTRA_BRANCH_ID", extraInvoiceData.branchId);
                intent.putExtra("EXTRA_INVOICE", extraInvoiceData.selectedInvoices);
                intent.putExtra("EXTRA_PICK_INVOICE_DATA", extraInvoiceData);
                pickAlraRioActivity.launchForResult(intent, 200);
                break;
            }
            case 0: {
                Boolean isLoading = (Boolean)object;
                n = PickAlraRioActivity.RESULT_OK_CODE;
                Intrinsics.checkNotNullParameter((Object)pickAlraRioActivity, (String)"this$0");
                // A null value throws NullPointerException on unboxing; true starts the shimmer
                // and false stops it.
                if (isLoading.booleanValue()) {
                    ActivityPickAlraRioBinding binding = pickAlraRioActivity.binding;
                    // binding stays unset until the activity assigns it, so an event arriving
                    // earlier throws UninitializedPropertyAccessException, and the throw null
                    // after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException((String)"binding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout = binding.shimmerLayout.shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue((Object)shimmerFrameLayout, (String)"containerShimmerAlraRio");
                    shimmerFrameLayout.startShimmer();
                    break;
                }
                ActivityPickAlraRioBinding binding = pickAlraRioActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException((String)"binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout = binding.shimmerLayout.shimmerLayout;
                Intrinsics.checkNotNullExpressionValue((Object)shimmerFrameLayout, (String)"containerShimmerAlraRio");
                shimmerFrameLayout.stopShimmer();
            }
        }
        return object2;
    }
}
