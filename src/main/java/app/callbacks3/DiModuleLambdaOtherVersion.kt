package app.callbacks3

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailModel
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import mapping.ApiHelper
import shared.SharedCalls
import factories.DefinitionFactory
import holders.DataHolder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Cases of DiModuleLambda's merged invoke moved aside: URL calls and an approval-detail mapping of
 * another version (SharedCalls, ApiHelper, which no file holds), and, from case 9, the
 * registration of a DataHolder built by a DefinitionFactory of packages no file holds (no class
 * takes a DataHolder). No file builds cases 3, 4 and 5. Stays out of the build (README, What stays
 * out).
 */
internal class DiModuleLambdaOtherVersion(@JvmField val caseIndex: Int) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?): Any? {
        val NO_RESULT: List<Nothing> = emptyList()

        return when (caseIndex) {
            9 -> {
                val module = p1 as Module
                module.single<DataHolder>(definition = DefinitionFactory(7) as Definition<DataHolder>)
                Unit
            }
            3 -> {
                val url = p1 as String
                SharedCalls.callApiUtil(APIUtil, url, "s")
            }

            4 -> {
                val url = p1 as String
                SharedCalls.callApiUtil(APIUtil, url, "s")
            }

            5 -> {
                val it = p1 as ApprovalDetailModel
                val transactionType = it.transactionType
                val number = it.number
                val isUrgent = it.isUrgent

                val approvalHeaderList = ApiHelper.filterApprovalHeaders(it.approvalHeader ?: NO_RESULT)

                // At most 7 header rows that carry a value
                val approvalHeader = (it.approvalHeader ?: NO_RESULT)
                    .map(ApiHelper::toApprovalHeaderUiModel)
                    .filter { header ->
                        header.value.isNotEmptyOrNull()
                    }
                    .take(7)

                val approvalDetailList = it.approvalDetailList
                val approvalFooter = it.approvalFooter
                val attachment = it.attachment
                val approvalHistory = it.approvalHistory
                val lastApprovalStatus = it.lastApprovalStatus

                ApprovalDetailUiModel(
                    transactionType,
                    number,
                    isUrgent,
                    approvalHeaderList,
                    approvalHeader,
                    approvalDetailList,
                    approvalFooter,
                    attachment,
                    approvalHistory,
                    lastApprovalStatus
                )
            }
        }
    }
}
