/*
 * Declares four check-in calls. Each answers with an RxJava Single that emits one result or one
 * error: a saved customer's detail, one check-in's detail by id, one page of check-in rows under a
 * filter, and the result of saving a check-in.
 */
package provider

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel
import com.velsalia.mobile.alpha.checkin.data.models.CheckInListModel
import com.velsalia.mobile.alpha.checkin.domain.models.CheckInFilterModel
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinCustomerSaveModel
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinSaveModel
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import io.reactivex.rxjava3.core.Single

/** The check-in data source (the API client) that the check-in repository and use cases hand their calls to. */
interface HttpClientProvider {
    fun saveCustomer(model: CheckinCustomerSaveModel): Single<CustomerDetailModel>

    fun checkInDetail(id: Long): Single<CheckInDetailModel>

    /**
     * Returns one page of check-ins that match the filter, so the caller asks for each page in
     * turn.
     */
    fun getAllChecks(page: Int, filter: CheckInFilterModel): Single<List<CheckInListModel>>

    fun saveCheckIn(model: CheckinSaveModel): Single<CheckinResultSaveModel>
}
