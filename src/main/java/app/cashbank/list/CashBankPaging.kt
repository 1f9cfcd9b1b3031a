package app.cashbank.list

import androidx.paging.PagingSource
import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel
import com.velsalia.mobile.alpha.cashbank.main.search.models.UserAccessList
import com.velsalia.mobile.alpha.cashbank.main.search.models.UserRoleAccessList
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.repository.cashaccount.main.MainAccountRepository
import com.velsalia.mobile.paging.common.PagingResponse
import pager.ResponsePagingSource

/**
 * Cash and bank accounts (20 a page, newest first) as list rows; a non-blank [keywords] narrows
 * them to the accounts that match. The list screen and the search screen share it.
 */
fun cashBankPagingSource(keywords: String? = null): PagingSource<Int, AccountListUiModel> =
    ResponsePagingSource { page ->
        MainAccountRepository.getList(page, keywords).firstOrError().map { response ->
            PagingResponse(
                response.data.map { it.toUiModel() },
                response.paging,
                response.error
            )
        }
    }

/** The screen's copy of an account, with its role and user access lists. */
fun AccountListModel.toUiModel() = AccountListUiModel(
    id, no, name, balance,
    userRoleAccessList?.map { it.toUiModel() },
    useUserAccessList?.map { it.toUiModel() },
    userAccessList?.map { UserAccessList(it.userRoleId, it.fullName, it.id) },
    asOf, suspended, usedAllUser
)

private fun com.velsalia.mobile.core.repository.cashaccount.main.model.UserRoleAccessList.toUiModel() =
    UserRoleAccessList(userRoleId, name, id)
