/*
 * A no-argument action that asks the view model to download the PDF for itemId with an action tag
 * picked by branch. Branch 0 sends "PRINT", branch 1 sends "SHARE", and any other branch sends
 * "SHARE_WA". ReceiptResultHandler branch 0 matches the last two tags.
 */
package app.bribetia.success;

import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareReceiptAction implements Function0<Unit> {
    public final int branch;
    public final BribeTiaSuccessActivity activity;
    /**
     * Passed unchanged to downloadPdf as the id of the item to fetch.
     */
    public final long itemId;

    public ShareReceiptAction(BribeTiaSuccessActivity bribeTiaSuccessActivity, long itemId, int branch) {
        this.branch = branch;
        this.activity = bribeTiaSuccessActivity;
        this.itemId = itemId;
    }

    @Override
    public final Unit invoke() {
        switch (this.branch) {
            case 0: {
                activity.getViewModel().downloadPdf$app_prodRelease(itemId, "PRINT");
                return Unit.INSTANCE;
            }
            case 1: {
                activity.getViewModel().downloadPdf$app_prodRelease(itemId, "SHARE");
                return Unit.INSTANCE;
            }
            default: {
                activity.getViewModel().downloadPdf$app_prodRelease(itemId, "SHARE_WA");
                return Unit.INSTANCE;
            }
        }
    }
}
