package app.attachment.handlers

import app.branch.BranchAddressUi
import app.branch.BranchDetailModelUi
import app.branch.BranchSelectionModelUi
import app.branch.UserAccessListModelUi
import app.branch.remote.BranchDetailResponse
import app.branch.remote.BranchItemResponse
import com.velsalia.mobile.core.repository.cashaccount.main.MainAccountRepository
import com.velsalia.mobile.paging.common.PagingResponse

/**
 * Cases of ModuleLambda's merged invoke, moved aside: mappers from the branch answers of another
 * version of the branch data layer (BranchDetailResponse, BranchItemResponse, 12 and 17), which no
 * file holds, and the cash account list by account type (24), which MainAccountRepository does not
 * take; nothing builds a ModuleLambda of these kinds. Stays out of the build (README, What stays
 * out).
 */
@Suppress("UNCHECKED_CAST")
internal class ModuleLambdaOtherVersion(val arity: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (arity) {
        12 -> {
            val it = arg as BranchDetailResponse
            BranchDetailModelUi(
                id = it.id,
                no = it.no,
                name = it.name,
                idApprovalPayable = it.idApprovalPayable,
                signature = it.signature,
                contact = it.contact,
                printSetupLanscape = it.printSetupLanscape,
                scanQr = it.scanQr,
                useSignUrl = it.useSignUrl,
                userAccessSummary = it.userAccesSummary?.map { value ->
                    UserAccessListModelUi(
                        id = value.id,
                        no = value.no,
                        fullName = value.fullName
                    )
                },
                printSetupMarginEachSide = it.printSetupMarginEachSide,
                print = it.print,
            )
        }
        17 -> {
            val response = arg as PagingResponse<BranchItemResponse>

            PagingResponse(
                data = response.data.map {
                    BranchSelectionModelUi(
                        id = it.id,
                        no = it.no,
                        name = it.name,
                        address = it.address?.let { value ->
                            BranchAddressUi(
                                address = value.address,
                                country = value.country,
                                city = value.city,
                                postCode1 = value.postCode1,
                                postCode2 = value.postCode2,
                                street = value.street,
                                addressType = value.addressType,
                                province = value.province
                            )
                        },
                        selected = it.selected
                    )
                },
                paging = response.paging
            )
        }
        24 -> {
            arg as Int
            // The Int argument is passed on as the account type filter.
            MainAccountRepository.getList(type = arg)
        }
        else -> null
    }
}
