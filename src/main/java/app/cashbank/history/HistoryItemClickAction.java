/*
 * Handles a tap on a history entry for two screens: type 0 expects the transaction history
 * activity, and any other type expects the per-branch history activity. Each branch opens the
 * detail screen when the entry's trans type is "PAY" or its last app key passes
 * APIUtil.isLiteAppKey, and otherwise shows an error dialog. Arguments arrive as Objects in the
 * order model, icon, title, description.
 */
package app.cashbank.history;

import kotlin.Unit;

import android.content.Intent;

import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;
import com.velsalia.mobile.alpha.cashbank.historytransaction.detailhistory.DetailHistoryTransactionActivity;
import com.velsalia.mobile.alpha.cashbank.historytransaction.historyperbranch.HistoryPerBranchActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel;
import com.velsalia.mobile.core.utlis.APIUtil;

import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;


public final class HistoryItemClickAction implements OnClickListener {
    public final int type;
    /**
     * owner must be the activity that matches type, or the cast in onClick throws
     * ClassCastException.
     */
    public final BaseActivity owner;

    public HistoryItemClickAction(BaseActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object onClick(Object p02, Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                HistoryTransactionActivity activity = (HistoryTransactionActivity) this.owner;
                HistoryTransactionModel journalDetail = (HistoryTransactionModel) p02;
                Integer iconDetail = (Integer) p1;
                String title = (String) p2;
                String description = (String) p3;
                int i = HistoryTransactionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(journalDetail, "journalDetail");
                // Title and icon are not checked, so they may pass through as null, while model
                // and description must be non-null.
                Intrinsics.checkNotNullParameter(description, "description");
                // The trans type is computed before the key check, and "PAY" opens details
                // whatever the key holds. For example, "PAY" with a null key opens details, while
                // another trans type opens details only if the key passes isLiteAppKey.
                boolean isAuthorized = Intrinsics.areEqual(journalDetail.getTransType(), "PAY");
                APIUtil aPIUtil = APIUtil.INSTANCE;
                String lastAppKey = journalDetail.getLastAppKey();
                // A null key is passed as an empty string, so isLiteAppKey never receives null.
                if (aPIUtil.isLiteAppKey(lastAppKey == null ? "" : lastAppKey) || isAuthorized) {
                    Intent intent = new Intent(activity, DetailHistoryTransactionActivity.class);
                    // The journal detail id travels under INTENT_KEY, next to the three display
                    // values the row computed.
                    intent.putExtra("INTENT_KEY", journalDetail.getJournalDetailId());
                    intent.putExtra("EXTRA_ICON_TYPE", iconDetail);
                    intent.putExtra("EXTRA_TITLE_DETAIL", title);
                    intent.putExtra("EXTRA_DESCRIPTION", description);
                    activity.startActivity(intent);
                    return unit;
                }
                // Denied entries stay on this screen and get an error dialog of category Enter.
                ErrorDialogHelper.showEditDialog$default(activity, new ErrorActionCategory.Enter(), 14);
                return unit;
            default:
                // Any type other than 0 casts owner to HistoryPerBranchActivity, so this branch
                // serves the per-branch screen yet opens the same detail activity.
                HistoryPerBranchActivity activity2 = (HistoryPerBranchActivity) this.owner;
                HistoryTransactionModel journalDetail2 = (HistoryTransactionModel) p02;
                Integer iconDetail2 = (Integer) p1;
                String title2 = (String) p2;
                String description2 = (String) p3;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(journalDetail2, "journalDetail");
                Intrinsics.checkNotNullParameter(description2, "description");
                // The same test as type 0: details open for a lite key or the trans type "PAY".
                boolean isAuthorized2 = Intrinsics.areEqual(journalDetail2.getTransType(), "PAY");
                APIUtil aPIUtil2 = APIUtil.INSTANCE;
                String lastAppKey2 = journalDetail2.getLastAppKey();
                if (aPIUtil2.isLiteAppKey(lastAppKey2 == null ? "" : lastAppKey2) || isAuthorized2) {
                    Intent intent2 = new Intent(activity2, DetailHistoryTransactionActivity.class);
                    intent2.putExtra("INTENT_KEY", journalDetail2.getJournalDetailId());
                    intent2.putExtra("EXTRA_ICON_TYPE", iconDetail2);
                    intent2.putExtra("EXTRA_TITLE_DETAIL", title2);
                    intent2.putExtra("EXTRA_DESCRIPTION", description2);
                    activity2.startActivity(intent2);
                    return unit;
                }
                ErrorDialogHelper.showEditDialog$default(activity2, new ErrorActionCategory.Enter(), 14);
                return unit;
        }
    }
}
