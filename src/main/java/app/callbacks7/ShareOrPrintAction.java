/*
 * A no-argument callback that picks an action string by its id and passes the view model's current
 * detail to handleShareAction. One class serves the share, SHARE_WA and print entries, which
 * differ only in actionId.
 */
package app.callbacks7;

import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareOrPrintAction implements Function0<Unit> {
    public final SalesReturnDetailViewModel $this_apply;
    public final int actionId;

    public ShareOrPrintAction(SalesReturnDetailViewModel salesReturnDetailViewModel, int actionId) {
        this.actionId = actionId;
        this.$this_apply = salesReturnDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SalesReturnDetailViewModel salesReturnDetailViewModel = this.$this_apply;
        // 0 passes SHARE, 1 passes SHARE_WA, any other id passes PRINT
        String str;
        switch (this.actionId) {
            case 0:
                str = "SHARE";
                break;
            case 1:
                str = "SHARE_WA";
                break;
            default:
                str = "PRINT";
                break;
        }
        SalesReturnDetailModel value = salesReturnDetailViewModel.getDetail();
        // With no detail loaded the callback does nothing and still returns Unit, so a tap before
        // the data arrives is ignored.
        if (value != null) {
            salesReturnDetailViewModel.handleShareAction(value, str);
        }
        return Unit.INSTANCE;
    }
}
