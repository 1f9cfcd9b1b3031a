/*
 * Sets view model LiveData values and loads payment pages. Indexes 0 to 2 post navigation, the
 * save result or an error onto the view model's mutable LiveData and return Unit. Any other index
 * treats p0 as the Int given to asParam and returns the mapped repository query.
 */
package app.vendor.payment

import app.vendor.remote.VendorRepository2
import app.vendor.VendorIdFilterModel
import com.velsalia.mobile.alpha.vendor.data.models.asParam
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import ralraren.MappingDispatchLambda

// View model callbacks, selected by index; index 3 loads a page of purchase payments.
class PaymentViewModelAction(
	private val viewModel: VendorPaymentViewModel,
	private val m_index: Int
) : Function1<Any?, Any?> {
	override fun invoke(p0: Any?): Any? {
		return when(m_index) {
			0 -> {
				viewModel.mutableNavigation.value = true
				Unit
			}
			1 -> {
				viewModel.mutableSaveResult.value = Event(p0 as PurchasePaymentDetailModel)
				Unit
			}
			2 -> {
				// False becomes the second argument of reportError when the fragment's detail
				// handler runs.
				viewModel.mutableDetail.value = Event(Pair(p0 as Throwable, false))
				Unit
			}
			else -> {
				// lastRequestId is set by the fragment's vendor id handler; if it is not set, the
				// filter uses whatever the view model holds by default.
				val filter = VendorIdFilterModel(viewModel.lastRequestId)
				(viewModel.mainRepository.repository as VendorRepository2).getPurchasePaymentList(filter.asParam(p0 as Int)).threadIO().map { MappingDispatchLambda(26).invoke(it)!! }
			}
		}
	}

}
