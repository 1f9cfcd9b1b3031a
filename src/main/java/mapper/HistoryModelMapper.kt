package mapper

import app.cashbank.history.HistoryModel2
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import java.math.BigDecimal

/** An account of the cash and bank list as the history screen's extra (EXTRA_HISTORY_BANK) carries it. */
object HistoryModelMapper {
    fun toHistoryModel(account: AccountListModel?): HistoryModel2 =
        HistoryModel2(account?.balance ?: BigDecimal.ZERO, account?.id ?: 0L, account?.no.orEmpty(), account?.name.orEmpty())
}
