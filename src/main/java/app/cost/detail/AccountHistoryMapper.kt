package app.cost.detail

import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import mapper.HistoryModelMapper

/** The chosen cash/bank account (an AccountListModel) as the history screen's extra: hands on to [HistoryModelMapper]. */
object AccountHistoryMapper {
    fun map(account: Any?) = HistoryModelMapper.toHistoryModel(account as AccountListModel?)
}
