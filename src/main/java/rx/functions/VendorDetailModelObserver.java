/*
 * Reacts to one outcome of a call on vendor detail: index 0 takes the returned model, reloads the
 * detail and posts a snackbar event, while any other index takes a Throwable and posts it with a
 * message id. isNew chooses between two resource ids in either branch.
 */
package rx.functions;

import kotlin.Unit;
import kotlin.Pair;

import com.velsalia.mobile.core.repository.vendor.model.VendorDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class VendorDetailModelObserver implements Function1 {
    public final int caseIndex;
    public final boolean isNew;
    public final VendorDetailViewModel owner;

    public VendorDetailModelObserver(VendorDetailViewModel vendorDetailViewModel, boolean z, int i) {
        this.caseIndex = i;
        this.owner = vendorDetailViewModel;
        this.isNew = z;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        boolean z = this.isNew;
        VendorDetailViewModel vendorDetailViewModel = this.owner;
        switch (i) {
            case 0:
                VendorDetailModel vendorDetailModel = (VendorDetailModel) obj;
                Intrinsics.checkNotNullParameter(vendorDetailViewModel, "this$0");
                // The reload is requested before the snackbar event is set.
                vendorDetailViewModel.loadVendorDetail();
                vendorDetailViewModel.snackbar.setValue(new Event(z ? 2132020607 : 2132020610));
                break;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(vendorDetailViewModel, "this$0");
                // Throws on a null throwable, so messageEvent never receives a Pair with a null
                // first element.
                Intrinsics.checkNotNull(th);
                vendorDetailViewModel.messageEvent.setValue(new Event(new Pair(th, z ? 2132018340 : 2132018344)));
                break;
        }
        return unit;
    }
}
