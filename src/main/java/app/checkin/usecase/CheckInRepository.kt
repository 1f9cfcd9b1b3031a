package app.checkin.usecase

import com.velsalia.mobile.alpha.checkin.domain.models.CheckinCustomerSaveModel
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import io.reactivex.rxjava3.core.Single

/** The check-in screens' repository: saves the customer that a check-in creates. */
interface CheckInRepository {
    fun saveCustomer(model: CheckinCustomerSaveModel): Single<CustomerDetailModel>
}
