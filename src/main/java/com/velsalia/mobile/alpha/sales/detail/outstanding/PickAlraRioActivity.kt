/*
 * Shows a list of invoices loaded through AlraRioViewModel for a customer passed in the intent,
 * and hands results from later screens back to its caller. The screen that opened it, named by the
 * EXTRA_FROM_ACTIVITY tag, decides which intent extras feed the single loadInvoices call. After
 * that, clicks go to PickAlraRioAction, and the view model's loading, error and event LiveData go
 * to handler objects that are tied to this activity's lifecycle. Results that come back from child
 * screens arrive in handleResult, which forwards them and closes this screen.
 */
package com.velsalia.mobile.alpha.sales.detail.outstanding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.save.dialog.ResultSave
import app.sales.dispatch.SalesActionHandler
import app.sales.invoicereturn.LambdaObserver
import app.ui.base.BaseActivity
import agentcode.ActionCallback
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityPickAlraRioBinding
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.stringIntent
import alrario.AlraRioDomain
import alrario.AlraRioViewModel
import alrario.PickPaymentReceiptAdapter
import alrario.PickAlraRioHandler
import alrario.PickAlraRioAction
import com.google.android.material.internal.EdgeToEdgeUtils

class PickAlraRioActivity : BaseActivity() {
    lateinit var binding: ActivityPickAlraRioBinding

    val viewModel: AlraRioViewModel by viewModels()

    /**
     * All extras are read lazily from the launching intent. customerData, invoiceData and
     * alraRioDomain are null when the extra is absent.
     */
    private val customerData by parcelableIntent<Customer>("EXTRA_CUSTOMER_DATA")
    /**
     * Defaults to 0L when the caller passes no branch.
     */
    private val branchId by longIntent("EXTRA_BRANCH_ID", 0L)
    private val fromActivity by stringIntent("EXTRA_FROM_ACTIVITY")
    private val invoiceData by parcelableIntent<SalesInvoiceModel>("EXTRA_INVOICE_DATA")

    private val sevenDaysOverdue by boolIntent("EXTRA_SEVEN_OVERDUE")
    private val alraRioDomain by parcelableIntent<AlraRioDomain>("EXTRA_PAYMENT_RECEIVE_DOMAIN")

    override fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // A 9999 result is forwarded only when it carries a ResultSave. The same key and code are
        // passed on to this screen's caller. A 9999 without that extra changes nothing here.
        if (resultCode == 9999) {
            data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                ?.let { salesSaveResult2 ->
                    val intent = Intent()
                    intent.putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", salesSaveResult2)
                    setResult(9999, intent)
                    finish()
                }
        }
        // This check cannot fire after the block above, because 9999 is neither 888 nor RESULT_OK.
        // A RESULT_OK from any request, or 888 from request 200 only, closes the screen with
        // RESULT_OK and no data. For example, 888 from request 100 is ignored.
        if ((requestCode == 200 && resultCode == 888) || (resultCode == RESULT_OK)) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied to the window before super.onCreate runs.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_payment_receive)
        // Setting the lifecycle owner lets the layout's LiveData bindings refresh while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // This is null when no customer extra was passed. If fromActivity matches none of the
        // three tags below, and that includes null, no load is started at all.
        val customer = customerData?.let { SalesResultSaveModel.SalesCustomer.create(it) }

        // the invoices to load depend on the screen that opened this one
        when (fromActivity) {
            "EXTRA_SALES_INVOICE_DETAIL_ACTIVITY" -> {
                val invData = invoiceData
                // Only the customer and the invoice are given; the mask keeps the other filters.
                AlraRioViewModel.loadInvoices(viewModel, customer, null, null, null, null, invData, null, 0x9e)
            }

            "EXTRA_CUSTOMER_DETAIL_ALL_ACTIVITY" -> {
                // Passes the fixed flags false and true, the seven-day flag, and the intent's
                // branch id, which is 0 when it is absent. The credit total is the customer's
                // totalSalesCredits, and it becomes zero when the customer or the total is null.
                AlraRioViewModel.loadInvoices(
                    viewModel, customer, false, true, sevenDaysOverdue, branchId, null,
                    customerData?.totalSalesCredits.orZero(), 0x40
                )
            }

            "EXTRA_OUTSTANDING_ALL_ACTIVITY" -> {
                // Every filter comes from the AlraRioDomain extra. When that extra is missing, the
                // flags and branch are passed as null and the amount as zero through orZero.
                AlraRioViewModel.loadInvoices(
                    viewModel, customer, alraRioDomain?.overdue, alraRioDomain?.outstanding, sevenDaysOverdue,
                    alraRioDomain?.branchId, null, alraRioDomain?.allInvoiceAmount.orZero(), 0x40
                )
            }
        }

        binding.root.setFitToSystemBar()

        binding.appBar.listener = ActionCallback(this, 6)
        binding.appBar.setPaddingTop(24)

        // Both controls dispatch through PickAlraRioAction, and they differ only in the index they
        // pass (0 or 1).
        binding.submitButton.clicks {
            PickAlraRioAction(this, 0).invoke()
        }

        binding.checkBox.clicks {
            PickAlraRioAction(this, 1).invoke()
        }

        // The adapter shares this screen's view model instead of holding its own list.
        val adaptor = PickPaymentReceiptAdapter(viewModel)
        binding.paymentList.setAdapter(adaptor)

        // Each observer is bound to this activity, so it stops receiving updates once the activity
        // is destroyed.
        viewModel.let { vm ->
            vm.loadingLiveData.observe(this, LambdaObserver(3, PickAlraRioHandler(this, 0)))
            vm.errorMessageLiveData.observe(
                this,
                EventObserver(
                    SalesActionHandler(
                        6,
                        this,
                        this
                    )
                )
            )
            vm.extraInvoiceEventLiveData.observe(
                this,
                EventObserver(PickAlraRioHandler(this, 1))
            )

            vm.syreRiaEventLiveData.observe(
                this,
                EventObserver(PickAlraRioHandler(this, 2))
            )
        }
    }

    /** Loads the screen again from its intent (the load error's try again). */
    fun launch() = recreate()

    companion object {
        const val RESULT_OK_CODE = 0
    }
}
