/*
 * Saves a check-in customer through the HTTP client and applies threadIO to the returned stream,
 * so CheckInRepository callers receive it already scheduled.
 */
package app.di

import provider.HttpClientProvider
import app.checkin.usecase.CheckInRepository
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinCustomerSaveModel
import com.velsalia.mobile.core.utlis.extension.threadIO

class CheckinCustomerSaveRepository(
    val api: HttpClientProvider
) : CheckInRepository {

    override fun saveCustomer(model: CheckinCustomerSaveModel) = api
        .saveCustomer(model)
        .threadIO()
}
