/*
 * Handles either a finished share file or a freshly loaded purchase return detail, picked by mode.
 * In mode 0 it receives a File and posts it, paired with the target string, to shareLiveData. Any
 * other mode receives a PurchaseReturnDetail. It clears loading, stores the UI model in
 * viewModel.detail, then dispatches on the target: "SHARE" and "SHARE_WA" call shareDetail, and
 * "PRINT" calls printPurchaseReturn. PurchaseReturnSuccessHandler uses mode 0 as the success
 * consumer of its share pipeline.
 */
package app.purchasereturn;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnDetail;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUiKt;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands a shared file or a loaded detail on to the target given by {@code target}.
 */
public final class DetailLoadedHandler implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke: 0 is the file-share path, and every other value is the
     * detail-loaded path.
     */
    public final int mode;
    public final PurchaseReturnDetailViewModel viewModel;
    /**
     * Target string carried unchanged into the Pair in mode 0; in the other mode it is matched
     * against "SHARE_WA", "PRINT" and "SHARE".
     */
    public final String target;

    public DetailLoadedHandler(PurchaseReturnDetailViewModel purchaseReturnDetailViewModel, String str, int i) {
        this.mode = i;
        this.viewModel = purchaseReturnDetailViewModel;
        this.target = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        String str = this.target;
        PurchaseReturnDetailViewModel purchaseReturnDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                // The Pair holds the file first and the target second, so observers can tell a
                // normal share from a "SHARE_WA" one.
                purchaseReturnDetailViewModel.shareLiveData.setValue(new Event(new Pair(file, str)));
                break;
            default:
                PurchaseReturnDetail purchaseReturnDetail = (PurchaseReturnDetail) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                // Loading is cleared before the null check below, so the indicator is already off
                // even if a null detail makes checkNotNull throw a NullPointerException.
                purchaseReturnDetailViewModel.loadingLiveData.setValue(new Event(Boolean.FALSE));
                Intrinsics.checkNotNull(purchaseReturnDetail);
                // The detail must be stored before dispatching, because the share branches read
                // viewModel.detail rather than the local value.
                purchaseReturnDetailViewModel.detail = PurchaseReturnDetailUiKt.asUiModel(purchaseReturnDetail);
                // String switch done as hashCode plus an equals check on the literal. An unknown
                // target such as "EMAIL" matches no case, so only the stored detail changes.
                int hashCode = str.hashCode();
                MutableLiveData mutableLiveData = purchaseReturnDetailViewModel.shareErrorLiveData;
                switch (hashCode) {
                    case 38898506:
                        if (!str.equals("SHARE_WA")) {
                            break;
                        } else {
                            PurchaseReturnDetailUi purchaseReturnDetailUi2 = purchaseReturnDetailViewModel.detail;
                            if (purchaseReturnDetailUi2 != null) {
                                // Both share targets render the loaded detail as a file to
                                // share; nothing happens if the detail is null.
                                purchaseReturnDetailViewModel.shareDetail(purchaseReturnDetailUi2, "SHARE_WA");
                            }
                            break;
                        }
                    case 76397197:
                        if (!str.equals("PRINT")) {
                            break;
                        } else {
                            // The print branch passes a Print error category and reads no detail
                            // here, unlike the two share branches.
                            purchaseReturnDetailViewModel.printPurchaseReturn(new ErrorActionCategory.Print());
                            break;
                        }
                    case 78862271:
                        if (!str.equals("SHARE")) {
                            break;
                        } else {
                            PurchaseReturnDetailUi purchaseReturnDetailUi3 = purchaseReturnDetailViewModel.detail;
                            if (purchaseReturnDetailUi3 != null) {
                                purchaseReturnDetailViewModel.shareDetail(purchaseReturnDetailUi3, "SHARE");
                            }
                            break;
                        }
                }
        }
        return unit;
    }
}
