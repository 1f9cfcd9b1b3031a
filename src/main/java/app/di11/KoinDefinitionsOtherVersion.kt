package app.di11

import adjustment.AdjustmentDetailUiModel
import adjustmentdetail.AdjustmentDetailViewModel
import app.customer2.CustomerDetail
import com.velsalia.mobile.alpha.customer.domain.models.CustomerDetailExtra
import com.velsalia.mobile.core.utlis.extension.orDefault
import com.velsalia.mobile.core.utlis.extension.orFalse
import holder.AdjustmentRepository
import holder.AdjustmentServiceHolder
import network.NetworkClient
import org.koin.core.parameter.ParametersHolder as ModuleParameters
import org.koin.core.scope.Scope as ModuleScope

/**
 * Moved aside from KoinDefinitions (stays out of the build): definitions of another version that no
 * file uses, naming an adjustment detail view model and service holder that no file holds and a
 * customer summary whose fields CustomerDetail does not have.
 */
object KoinDefinitionsOtherVersion {

    // Copies the extra customer details into the overview's summary.
    val mergeCustomerDetail: (CustomerDetail, CustomerDetailExtra) -> CustomerDetail = { overview, extra ->
        val category = extra.category
        overview.copy(
            summary = overview.summary.copy(
                id = extra.id,
                suspended = false,
                customerNo = extra.customerNo,
                category = category?.name?.orDefault(),
                shipSameAsBillingAddress = extra.shipSameAsBill.orFalse(),
                shipAddress = extra.shipAddress ?: "",
                shipStreet = extra.shipStreet ?: "",
                shipCity = extra.shipCity ?: "",
                shipZipCode = extra.shipZipCode ?: "",
                shipProvince = extra.shipProvince ?: "",
                shipCountry = extra.shipCountry ?: "",
                npwpNumber = extra.npwpNo?.orDefault(),
                npwpName = extra.wpName?.orDefault(),
                idCard = extra.idCard?.orDefault(),
                detailOpenBalanceCls = extra.detailOpenBalance,
                customerCategory = category?.copy(defaultCategory = category.defaultCategory, parent = null),
                detailShipAddress = extra.detailShipAddress
            )
        )
    }

    /**
     * True only when the flag is false and the status is exactly "DRAFT". The string match is
     * case-sensitive, so "draft" or "Draft" gives false.
     */
    val isEditableDraft: (Boolean, AdjustmentDetailUiModel) -> Boolean = { flag, detailUiModel -> !flag && detailUiModel.summary.status == "DRAFT" }

    val SelectSOModule3: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        AdjustmentServiceHolder(
            client = scope.get<NetworkClient>()
        )
    }

    val SelectSOModule8: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        AdjustmentDetailViewModel(
            repository = scope.get<AdjustmentRepository>()
        )
    }
}
