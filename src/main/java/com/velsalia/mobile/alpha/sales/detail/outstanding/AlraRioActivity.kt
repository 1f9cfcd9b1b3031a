/*
 * Sets up the payment receipt screen for one customer, choosing its starting state from the
 * "EXTRA_FROM_ACTIVITY" extra. onCreate binds the layout to AlraRioViewModel3 and seeds the view
 * model with a branch, filters and a customer. Depending on the source, it either loads an invoice
 * list or takes a single invoice from the intent. It then builds the sales result from that state,
 * wires the view listeners and registers observers. Because the observers are attached after the
 * seeding, LiveData hands each one the value already set once the activity starts.
 */
package com.velsalia.mobile.alpha.sales.detail.outstanding

import app.adapter3.MultiTypeListAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import callbacks.ViewModelCallback
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import customer.CustomerAction
import listener.ActivityListener
import livedata.debounce
import mapper.toPaymentReceiveDomains
import app.sales.invoicereturn.LambdaObserver
import alrario.AlraRioAction
import alrario.AlraRioDomain2
import alrario.AlraRioObserver
import alrario.AlraRioResultHandler
import alrario.AlraRioDialogLauncher
import alrario.AlraRioStateObserver
import alrario.AlraRioViewModel3

class AlraRioActivity : BaseActivity() {

    companion object {
        /**
         * Static, so one value is shared by every instance and outlives this activity. Only the
         * two outstanding branches of onCreate set it, so a launch from sales invoice detail keeps
         * whatever an earlier launch left.
         */
        @JvmField var isSevenOverdue: Boolean = false
    }

    val viewModel: AlraRioViewModel3 by viewModels()
    private val customerData by parcelableIntent<Customer>("EXTRA_CUSTOMER_DATA")
    /**
     * Becomes true only for the "EXTRA_SALES_INVOICE_DETAIL_ACTIVITY" source and stays false for
     * every other source.
     */
    @JvmField var isFromSalesInvoiceDetail: Boolean = false

    lateinit var activityAlraRioBinding: ActivityAlraRioBinding
    lateinit var alraRioSingleInvoiceAdapter: MultiTypeListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAlraRioBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_payment_receive
            )
        // Data binding expressions that read LiveData from viewModel need a lifecycle owner to
        // refresh the views.
        activityAlraRioBinding.setLifecycleOwner(this@AlraRioActivity)
        activityAlraRioBinding.viewModel = viewModel
        activityAlraRioBinding.ifSalesOrder.setMaximumLength(30)

        alraRioSingleInvoiceAdapter = MultiTypeListAdapter(5)
        activityAlraRioBinding.rvPaymentList.layoutManager =
            LinearLayoutManager(this@AlraRioActivity, LinearLayoutManager.VERTICAL, false)
        activityAlraRioBinding.rvPaymentList.adapter = alraRioSingleInvoiceAdapter
        // Without an item animator, RecyclerView skips its default change animations when rows are
        // rebound.
        activityAlraRioBinding.rvPaymentList.itemAnimator = null

        // A missing customer extra falls back to an empty customer, so the code below always has a
        // non-null Customer.
        val customer = customerData ?: Customer.createEmpty()

        val fromActivity = intent.getStringExtra("EXTRA_FROM_ACTIVITY")

        // An unknown or missing source matches no branch, and the view model keeps its defaults.
        // The sales result is still built, and every listener and observer is still attached.
        when (fromActivity) {
            "EXTRA_OUTSTANDING_ALL_ACTIVITY" -> {
                val isSevenDays = intent.getBooleanExtra("EXTRA_SEVEN_OVERDUE", false)
                val domain = intent.getParcelableExtra<AlraRioDomain2>("EXTRA_PAYMENT_RECEIVE_DOMAIN")

                isSevenOverdue = isSevenDays
                // With no domain extra, orZero makes branchId 0. sourceId below gets the raw
                // nullable value, so it can be null while selectBranch received 0.
                val branchId = domain?.branchId.orZero()

                viewModel.selectBranch(branchId)
                // Both filters copy the domain's flags, so a null domain sets them to null rather
                // than false.
                viewModel.filterOverdue.value = domain?.overdue
                viewModel.filterBeforeDue.value = domain?.outstanding

                viewModel.sourceId.value = domain?.branchId
                viewModel.selectedCustomer.value = SalesResultSaveModel.SalesCustomer.create(customer)
                viewModel.loadInvoices(customer.id.orZero())
            }

            "EXTRA_CUSTOMER_DETAIL_ALL_ACTIVITY" -> {
                val isSevenDays = intent.getBooleanExtra("EXTRA_SEVEN_OVERDUE", false)
                isSevenOverdue = isSevenDays
                val branchId = intent.getLongExtra("EXTRA_BRANCH_ID", 0L)

                viewModel.selectBranch(branchId)

                // On this path the filters ignore the extras: overdue is off and before-due is on.
                // A missing branch extra gives branch 0.
                viewModel.filterOverdue.value = false
                viewModel.filterBeforeDue.value = true

                viewModel.sourceId.value = branchId
                viewModel.selectedCustomer.value = SalesResultSaveModel.SalesCustomer.create(customer)
                viewModel.loadInvoices(customer.id.orZero())
            }

            "EXTRA_SALES_INVOICE_DETAIL_ACTIVITY" -> {
                // This source works on one invoice passed in the intent instead of loading a list.
                isFromSalesInvoiceDetail = true
                activityAlraRioBinding.tvPaymentLabel.setText(getString(R.string.label_payment_beta))
                val data = intent.getParcelableExtra<SalesInvoiceModel>("EXTRA_INVOICE_DATA")
                val branchId = intent.getLongExtra("EXTRA_BRANCH_ID", 0L)
                viewModel.selectBranch(branchId)
                val salesCustomer = SalesResultSaveModel.SalesCustomer.create(customer)
                // The invoice extra is required here, since data!! throws when it is absent. The
                // invoice is wrapped in a one-element list so the list mapper produces the
                // distribution rows.
                viewModel.distributionItems.value = arrayListOf(data!!).toPaymentReceiveDomains()
                viewModel.selectedCustomer.value = salesCustomer
                // The received amount and the amount to apply both start at the invoice total.
                // Only amountToApply turns a null total into 0.
                viewModel.receivedAmount.value = data.totalAmount
                viewModel.transactionDate.value = data.transDate
                viewModel.amountToApply.value = data.totalAmount.orZero()

                val icon =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.iv_payment_beta,
                        null
                    )
                activityAlraRioBinding.app.setDrawableLeftIcon(icon)

                // Loads existing credit rather than calling loadInvoices, because the single
                // invoice is already in distributionItems.
                viewModel.loadExistingCredit(customer.id.orZero())
            }
        }

        // Runs after the source branches so the result reflects the branch, customer and amounts
        // set above. Built any earlier, it would capture the defaults.
        viewModel.salesResultModel = viewModel.buildSalesResult()
        // A second result is built only to read its totalAmount as the starting output of amounts.
        viewModel.amounts.setOutput(viewModel.buildSalesResult().totalAmount)

        activityAlraRioBinding.dropSelectDouble.onDuoItemClick = ActivityListener(this, 6)

        activityAlraRioBinding.app.setListener { AlraRioAction(this, 2).invoke() }

        activityAlraRioBinding.ifSalesOrder.onValueChangeListener = ActivityListener(this, 7)

        activityAlraRioBinding.btnBack.clicks(action = AlraRioAction(this, 1))

        // When the user may not edit the sales receipt date, dsBranch only gets the disabled
        // style. Its select listener is still attached next.
        if (!StaticData.isUserAllowEditSalesReceiptDate) {
            activityAlraRioBinding.dsBranch.applyDisabledStyle()
        }

        activityAlraRioBinding.dsBranch.setOnSelectListener(AlraRioDialogLauncher(this, 1))

        activityAlraRioBinding.dsStore.setOnSelectListener(AlraRioDialogLauncher(this, 0))

        // Every observer uses the activity as lifecycle owner, so callbacks run only while it is
        // started and are removed on destroy.
        viewModel.apply {
            allocationHistory.observe(
                this@AlraRioActivity,
                LambdaObserver(1, AlraRioObserver(this@AlraRioActivity, 0))
            )
            distributionItems.observe(
                this@AlraRioActivity,
                LambdaObserver(1, AlraRioObserver(this@AlraRioActivity, 2))
            )
            cashAccountId.observe(
                this@AlraRioActivity,
                LambdaObserver(1, AlraRioResultHandler(this@AlraRioActivity, this, 1))
            )
            isManualDeposit.observe(
                this@AlraRioActivity,
                LambdaObserver(1, AlraRioStateObserver(this@AlraRioActivity, this, 0))
            )
            isChequeEnable.observe(
                this@AlraRioActivity,
                LambdaObserver(1, AlraRioObserver(this@AlraRioActivity, 3))
            )
            errorStatus.observe(
                this@AlraRioActivity,
                LambdaObserver(1, AlraRioStateObserver(this@AlraRioActivity, this, 1))
            )
            // Applies the same empty-customer fallback as the start of onCreate and passes that
            // customer to the balance handler.
            val currentCustomer = customerData ?: Customer.createEmpty()
            customerBalance.observe(
                this@AlraRioActivity,
                LambdaObserver(1, CustomerAction(4, this@AlraRioActivity, this, currentCustomer))
            )
            paymentMethod.observe(
                this@AlraRioActivity,
                LambdaObserver(1, AlraRioStateObserver(this, this@AlraRioActivity))
            )
            amounts.observe(this@AlraRioActivity, ViewModelCallback(this, 26))
            amountUpdate.observe(
                this@AlraRioActivity,
                LambdaObserver(1, AlraRioResultHandler(this@AlraRioActivity, this, 2))
            )
            // The derived output of amounts gets its own observer, separate from the
            // ViewModelCallback on amounts itself.
            amounts.output.observe(
                this@AlraRioActivity,
                LambdaObserver(1, AlraRioObserver(this@AlraRioActivity, 1))
            )
        }

        // Amount input changes reach the view model at most once per second
        activityAlraRioBinding.inputTotalAmount.getValue().debounce(1000L)
            .observe(this, LambdaObserver(1, AlraRioResultHandler(this, viewModel, 0)))

        activityAlraRioBinding.btnSave.clicks(action = AlraRioAction(this, 0))
    }
}
