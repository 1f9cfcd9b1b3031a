/*
 * Runs one of several customer-input actions on a CustomerInputActivity, chosen by kind each time
 * it is invoked. Kinds 0 to 3 create a ContactHelper, post an empty open-balance event, open the
 * scanner for a result, or emit on the view model's customerOpenBalance. Any other kind starts an
 * NPWP lookup through a CustomerDataSource taken from Koin, with its progress and outcome sent to
 * view-model callbacks.
 */
package app.customer.input

import android.content.Intent
import app.actions2.CallbackAdapter
import app.customer.CustomerDataSource
import app.customer.CustomerDataSourceFunction
import app.customer.model.CustomerOpenBalanceUiModel
import salesorder.input.FunctionAdapter
import app.util.CompositeObservable
import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.ContactHelper
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CustomerInputLambda(val activity: CustomerInputActivity, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // This is the only branch that returns something other than Unit.
            0 -> return ContactHelper(activity)
            1 -> {
                activity.viewModel.openBalanceEvent.value = Event(CustomerOpenBalanceUiModel.EMPTY)
                return Unit
            }
            2 -> {
                val intent = Intent(activity, ScannerActivityComponent::class.java)
                intent.putExtra("EXTRA_MODE", "EXTRA_SCAN_MODE")
                // Request code 4 lets the activity recognise this scan result when it comes back.
                activity.launchForResult(intent, 4)
                return Unit
            }
            3 -> {
                CompositeObservable.emit(Unit, activity.viewModel.customerOpenBalance)
                return Unit
            }
            else -> {
                // Loads the NPWP information for the entered tax number
                val customerInputViewModel = activity.viewModel
                // The typed npwp text is sent as the wpNpwp request parameter.
                val wpNpwp = customerInputViewModel.npwp.getString()
                val customerDataSource = org.koin.java.KoinJavaComponent.get<CustomerDataSource>(CustomerDataSource::class.java)
                val param = Param()
                param.addString("wpNpwp", wpNpwp)
                val request = customerDataSource.accurateModule.postRequest(
                    "/accurate/api/company/load-npwp-information.do",
                    param
                )
                // firstOrError keeps only the first response and fails the Single if the request
                // completes without emitting. The mapped result is then moved onto IO threads.
                val mapped = SingleMap(request.firstOrError(), FunctionAdapter(10, CustomerDataSourceFunction(customerDataSource, 0))).threadIO()
                // Callback 7 fires as soon as the subscription starts, before any response
                // arrives.
                val subscribed = SingleDoOnSubscribe(mapped, CallbackAdapter(29, CustomerInputCallback2(customerInputViewModel, 7)))
                // Action 1 runs after success, after error and after disposal alike.
                val finished = SingleDoFinally(subscribed, ViewModelAction(customerInputViewModel, 1))
                // The first consumer receives the mapped success value, and the second receives
                // any error.
                val observer = ConsumerSingleObserver(
                    CallbackConsumerAdapter(0, CustomerInputCallback2(customerInputViewModel, 8)),
                    CallbackConsumerAdapter(1, CustomerInputCallback2(customerInputViewModel, 9))
                )
                finished.subscribe(observer)
                // Keeping the observer in the view model's disposables lets clearing them cancel a
                // request that is still in flight.
                val disposables = customerInputViewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
                return Unit
            }
        }
    }
}
