package app.dispatch5

import android.net.Uri
import app.di2.KoinModuleLambda
import app.dispatch3.SalesProductViewModel
import app.imagepicker.ChooseLogoPrintSheet
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCalculateHeaderModel
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessUpdateModel
import useraccess.UserAccessViewModel
import com.velsalia.mobile.core.utlis.extension.toBitmap
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Runs one of several unrelated jobs chosen by taskId. firstArg and secondArg mean something
 * different for each id, and each branch casts them. A mismatched argument throws
 * ClassCastException from call() rather than returning a value.
 */
class BackgroundTask(
    val taskId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Callable<Any?> {


    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        when (taskId) {
            2 -> {
                val viewModel = firstArg as SalesProductViewModel
                val recalculateResult = secondArg as Ref.ObjectRef<PurchaseCalculateHeaderModel>
                // Passes true where branch 3 passes false, and returns whatever the result ref
                // holds once subscribe() returns. The answer is the form's header: it replaces the
                // ref's model and fills the view model's totals.
                viewModel.createRequest(true)
                    .flatMap { KoinModuleLambda(23)(it) as Observable<PurchaseCalculateHeaderModel> }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ header ->
                        recalculateResult.element = header
                        viewModel.calculationResult.value = header
                        viewModel.subtotal.value = header.subTotal
                        viewModel.taxAmount.value = header.tax1Amount.add(header.tax2Amount)
                        viewModel.totalAmount.value = header.totalAmount
                        // The save's total check (totalsSource) reads totalAmount for a taxable
                        // form but follows only items, otherCost and isTaxable, and the answer
                        // without tax (otherCost) may come first: it takes the new total on
                        // isTaxable's resend.
                        viewModel.isTaxable.value = viewModel.isTaxable.value
                        viewModel.hasCalculated.value = false
                    }, { viewModel.hasCalculated.value = false })
                // This reads the ref right after subscribing. It holds a value only if the result
                // lambda has already set it by then.
                return recalculateResult.element
            }
            3 -> {
                val viewModel = firstArg as SalesProductViewModel
                // Returns the model it was given, whatever the calculation chain later produces.
                // The answer, the form worked out without tax, is copied into that model, and its
                // total is otherCost: the save check's total (totalsSource) for a form that is not
                // taxable. A failure leaves both as they were.
                val recalculateResult = secondArg as PurchaseCalculateHeaderModel
                viewModel.createRequest(false)
                    .flatMap { KoinModuleLambda(21)(it) as Observable<PurchaseCalculateHeaderModel> }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ header ->
                        recalculateResult.subTotal = header.subTotal
                        recalculateResult.cashDiscPercent = header.cashDiscPercent
                        recalculateResult.cashDiscount = header.cashDiscount
                        recalculateResult.tax1Amount = header.tax1Amount
                        recalculateResult.tax2Amount = header.tax2Amount
                        recalculateResult.totalAmount = header.totalAmount
                        recalculateResult.tax1 = header.tax1
                        viewModel.otherCost.value = header.totalAmount
                    }, { KoinModuleLambda(22)(it) })
                return recalculateResult
            }
            15 -> {
                // The user detail sheet's update: the shown user with its checked user groups as
                // roles and the chosen branch ids (null when every branch is chosen, sent empty).
                val viewModel = firstArg as UserAccessViewModel
                val branchIds = secondArg as List<Long>?
                val roleIds = viewModel.checkedUserGroups.value.orEmpty().map { it.id }
                return UserAccessUpdateModel(viewModel.userAccess.value!!.id, roleIds, branchIds ?: emptyList())
            }
            13 -> {
                val uri = firstArg as Uri
                val sheet = secondArg as ChooseLogoPrintSheet
                val context = sheet.requireContext()
                return uri.toBitmap(context)
            }
        }
        // The libraries' tasks that shared this class are in BackgroundTaskLibraryCopies.
        return null
    }
}
