/*
 * Observes LiveData changes and forwards each value by kind to a screen handler, with owner cast
 * to that screen and extra to a Ref.BooleanRef. Each handler mutates that BooleanRef, so the state
 * lasts across emissions. While it is true, the next value is dropped and the flag is cleared, so
 * the first value received triggers no side effects. Kinds 2 and 4 rebind or refresh the product
 * list before checking the flag, so that part runs on every emission, including the first.
 */
package app.cashbank.createbank

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.showCustomToast
import app.productstock2.SearchCategoryAndWarehouseCallback
import app.adapter3.FunctionObserver
import app.orders.adapter.ProductInputAdapter
import app.dispatch.ActionRouter
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.billing.BillingActivationInputActivity
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Utils
import kotlin.jvm.internal.Ref

/**
 * Kinds 1, 2, 4 and 5 of [ObserverDispatcher], which no file builds: observers written for other
 * versions of the category search, purchase input, sales input and billing activation screens
 * (they read members those screens do not have). They stay out of the build.
 */
class ObserverDispatcherOtherVersion(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Each kind casts owner, extra and value to its own types, and a mismatch throws
            // ClassCastException; unknown kinds are ignored.
            1 -> handleIsEditChanged(owner as SearchCategoryAndWarehouseActivity, extra as Ref.BooleanRef, value as Boolean?)
            2 -> handleCategoryModelChanged(owner as PurchaseInputActivity, extra as Ref.BooleanRef, value)
            4 -> handleProductInputChanged(owner as SalesInputActivity, extra as Ref.BooleanRef, value)
            5 -> handleLiveData(owner as BillingActivationInputActivity, extra as Ref.BooleanRef, value as String?)
        }
    }

    // --- Kind = 1 ---
    private fun handleIsEditChanged(
        activity: SearchCategoryAndWarehouseActivity,
        firstTimeGuard: Ref.BooleanRef,
        isEdit: Boolean?
    ) {
        if (firstTimeGuard.element) {
            firstTimeGuard.element = false
            return
        }

        // A null isEdit throws at !!. True sets both refresh flags, reloads categories and
        // observes categoryState. False shows a red toast saying the data is not available.
        if (isEdit!!) {
            Constants.REFRESH_DATA = true
            Constants.REFRESH_DATA_PRODUCT_STOCK_CATEGORY = true
            activity.viewModel.doGetCategory()
            activity.viewModel.categoryState.observe(
                activity,
                FunctionObserver(7, SearchCategoryAndWarehouseCallback(activity, 5))
            )
        } else {
            showCustomToast(
                activity,
                activity.getString(R.string.coa_data_not_available),
                "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                12
            )
        }
    }

    // --- Kind = 2 ---
    private fun handleCategoryModelChanged(
        activity: PurchaseInputActivity,
        firstTimeGuard: Ref.BooleanRef,
        newList: Any?
    ) {
        // selectedProducts must be non-null. The adapter is rebuilt from it on every emission and
        // attached with a vertical layout manager.
        val productList = activity.viewModel.selectedProducts.value!!
        activity.productSelectedAdapter =
            ProductInputAdapter(1, ActionRouter(activity, 0), productList)

        activity.binding.listProductInput.apply {
            layoutManager = LinearLayoutManager(activity, 1, false)
            adapter = activity.productSelectedAdapter
        }

        activity.productSelectedAdapter.notifyDataSetChanged()

        if (firstTimeGuard.element) {
            firstTimeGuard.element = false
            return
        }

        // The value must be an ArrayList. An empty list sets hasProducts to false, while a
        // non-empty one leaves it unchanged.
        if ((newList as ArrayList<*>).isEmpty()) {
            activity.viewModel.hasProducts.value = false
        }

        // isUpdateProductItem skips exactly one summary update and is then reset; otherwise the
        // summary is recalculated.
        if (!activity.isUpdateProductItem) {
            activity.viewModel.updateSummary(true)
        } else {
            activity.isUpdateProductItem = false
        }
    }

    // --- Kind = 4 ---
    private fun handleProductInputChanged(
        activity: SalesInputActivity,
        firstTimeGuard: Ref.BooleanRef,
        newList: Any?
    ) {
        // The list is refreshed before the guard check, so even the first emission redraws it.
        activity.productAdapter.value.notifyDataSetChanged()

        if (firstTimeGuard.element) {
            firstTimeGuard.element = false
            return
        }

        if ((newList as ArrayList<*>).isEmpty()) {
            activity.viewModel.hasProducts.value = false
        }

        activity.viewModel.updateSummary(true)
    }

    // --- Kind = 5 ---
    private fun handleLiveData(
        activity: BillingActivationInputActivity,
        firstTimeGuard: Ref.BooleanRef,
        email: String?
    ) {
        if (firstTimeGuard.element) {
            firstTimeGuard.element = false
            return
        }

        // The email must be non-null. A valid one clears the field error and an invalid one shows
        // it, and the activate button is re-evaluated either way.
        if (Utils.isEmail(email!!)) {
            activity.binding.billingInfoBinding.emailField.clearError()
        } else {
            activity.binding.billingInfoBinding.emailField.showError()
        }

        activity.updateActivateButton()
    }
}
