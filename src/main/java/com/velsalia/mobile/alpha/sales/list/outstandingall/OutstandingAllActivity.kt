/*
 * Shows a branch-filtered list of customer outstanding balances and sends each entry to one of two
 * flows by the sign of its balance: openAlraRio to receive a payment, openSyreRia for a negative
 * balance. onCreate wires the view-model observers, the list adapter, the branch filter and the
 * add button. It then sets the title from the intent flags and seeds selectedBranch from the
 * intent extras, and that seed triggers the first load through the selectedBranch observer. Every
 * child screen is launched with request code 10, and handleResult turns the returned result codes
 * into reloads, a save summary sheet or a second launch of one of the two flows.
 */
package com.velsalia.mobile.alpha.sales.list.outstandingall

import dropselect.HostDropSelectListener
import app.list.adapter.MultiTypeListAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.dispatch2.OutstandingAllHandler
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.core.appmodule.StaticData
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil as BindingUtils
import com.velsalia.mobile.alpha.sales.BR
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingAllBinding
import com.velsalia.mobile.alpha.sales.detail.outstanding.PickAlraRioActivity
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.navigator.model.SyreRiaExtraDomain
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.ParcelSalesOutstanding
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModel
import com.velsalia.mobile.core.repository.sales.model.asData
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.stringIntent
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import app.dispatch2.OutstandingAllViewModel
import alrario.AlraRioDomain
import java.math.BigDecimal
import kotlin.math.abs
import org.threeten.bp.LocalDate
import com.google.android.material.internal.EdgeToEdgeUtils

class OutstandingAllActivity : BaseActivity() {
    val viewModel by viewModels<OutstandingAllViewModel>()
    lateinit var activityOutstandingAllBinding: ActivityOutstandingAllBinding
    lateinit var outstandingListAdapter: MultiTypeListAdapter
    /**
     * These four extras are read only once, to build the branch seeded at the end of onCreate.
     * When an extra is absent the ids fall back to 0L and the suspended flag to false.
     */
    private val branchId by longIntent("EXTRA_DATA_BRANCH_ID", 0L)
    private val branchName by stringIntent("EXTRA_DATA_BRANCH_NAME")
    private val userRoleId by longIntent("EXTRA_DATA_USER_ROLE_ID", 0L)
    private val branchSuspended by boolIntent("EXTRA_DATA_BRANCH_SUSPENDED", false)

    companion object {
        // Companion fields are shared by every instance of this screen, so the flags set in
        // onCreate by the latest instance are the ones openAlraRio and openSyreRia
        // read.
        var refreshOnResume = false
        // overdue and sevenOverdue are overwritten from the intent on every onCreate. They choose
        // the title and are passed on to both child flows.
        @JvmField var overdue = false
        @JvmField var sevenOverdue = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        activityOutstandingAllBinding = BindingUtils.setContentView(this, R.layout.activity_outstanding_all)
        activityOutstandingAllBinding.run {
            lifecycleOwner = this@OutstandingAllActivity
            viewModel = this@OutstandingAllActivity.viewModel

            this@OutstandingAllActivity.viewModel.run {

                // Every new selectedBranch value reloads the list. That includes the seed at the
                // end of onCreate, which is where the first load comes from, and each pick from
                // the branch sheet.
                selectedBranch.observe(this@OutstandingAllActivity) { loadOutstandingAll() }

                items.observe(
                    this@OutstandingAllActivity,
                    EventObserver { loadOutstandingAll() }
                )

                errorMessage.observe(
                    this@OutstandingAllActivity,
                    EventObserver<String> { message ->
                        Toast.makeText(this@OutstandingAllActivity, message, Toast.LENGTH_SHORT).show()
                    }
                )

                // A load's end (Unit) redraws the list; its ui state (empty, branch name, all branches)
                // shows or hides the empty state.
                toast.observe(this@OutstandingAllActivity, EventObserver(OutstandingAllHandler(this@OutstandingAllActivity, 1)))

                uiState.observe(this@OutstandingAllActivity, EventObserver(OutstandingAllHandler(this@OutstandingAllActivity, 2)))
            }

            root.setFitToSystemBar()
        }

        // Each change to the inline search text reruns the full load through the view model rather
        // than filtering the rows already shown.
        activityOutstandingAllBinding.inlineSearch.textChangeHandler = { viewModel.loadOutstandingAll() }
        // The drop select's search button shows (its binding follows isSelectionEnabledDefault);
        // DropSelectClickHandler's kind 10 opens the receivable search from it.
        viewModel.isSelectionEnabledDefault.value = true

        // Each row binds to the layout variable BR.vm, and the rows come from
        // viewModel.outstandingItems.
        outstandingListAdapter = MultiTypeListAdapter(
            BR.vm,
            viewModel.outstandingItems
        )
        // A null totalPrimeOwing counts as zero here. For example, -150 opens openSyreRia, while 0
        // or 150 opens openAlraRio.
        outstandingListAdapter.secondary = { item: SalesOutstandingAllModel ->
            if (item.totalPrimeOwing.orZero().compareTo(BigDecimal.ZERO) < 0) {
                openSyreRia(item)
            } else {
                openAlraRio(item)
            }
        }

        activityOutstandingAllBinding.run {
            recyclerView.layoutManager = LinearLayoutManager(
                this@OutstandingAllActivity,
                RecyclerView.VERTICAL,
                false
            )
            recyclerView.adapter = outstandingListAdapter
        }

        outstandingListAdapter.notifyDataSetChanged()

        // The picked branch only needs to be stored in selectedBranch, because its observer
        // performs the reload.
        val branchAction = { branch: BranchSelectionModel ->
            viewModel.selectedBranch.value = branch
        }
        // The filter opens the branch list (suspended branches left out); the picked branch is
        // the filter. Back and search go through DropSelectClickHandler's kind 10.
        activityOutstandingAllBinding.dropSelectFilter.setListener(HostDropSelectListener(this, 10) {
            OneLineBottomSheet<BranchSelectionModel>().apply {
                setTitle(R.string.select_branch, this@OutstandingAllActivity)
                bindItemsWithListener(viewModel.selectedBranch, StaticData.branchSelectionListWithoutSuspended, { it.name }, branchAction)
            }.show(supportFragmentManager, null)
        })

        activityOutstandingAllBinding.recyclerView.hideWhileScroll(activityOutstandingAllBinding.fabAdd)

        // The add button opens the payment screen with no customer or branch extras. It uses
        // request code 10, so a successful save reloads the list the same way a row-started flow
        // does.
        activityOutstandingAllBinding.fabAdd.clicks {
            launchForResult(
                Intent(this@OutstandingAllActivity, PickAlraRioActivity::class.java),
                10
            )
        }

        // Both flags are read before the title is chosen and before the branch is seeded, so the
        // first load and any later row taps see this intent's values.
        sevenOverdue = intent.getBooleanExtra("EXTRA_SEVEN_OVERDUE", false)
        overdue = intent.getBooleanExtra("EXTRA_OVERDUE", false)

        // sevenOverdue takes precedence. If both flags are true the seven-overdue title is used,
        // and the plain outstanding title appears only when both are false.
        viewModel.title.value = if (sevenOverdue) {
            app().contextLanguage.getString(R.string.title_seven_overdue)
        } else if (overdue.not()) {
            app().contextLanguage.getString(R.string.title_outstanding)
        } else {
            app().contextLanguage.getString(R.string.outstanding_overdue)
        }

        // The seed is set last, after every observer is registered, so the selectedBranch observer
        // starts the first load with the branch passed in the intent.
        viewModel.selectedBranch.value =
            BranchSelectionModel(
                branchId,
                branchName,
                userRoleId,
                branchSuspended
            )
    }

    /**
     * Clearing refreshOnResume right after the reload means a single request causes exactly one
     * extra load, not one on every later resume.
     */
    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            viewModel.loadOutstandingAll()
            refreshOnResume = false
        }
    }

    fun openAlraRio(
        data: SalesOutstandingAllModel
    ) {
        // With no selected branch, an empty BranchSelectionModel is used, and its id and name
        // become 0 and "" through orZero and orEmpty.
        val selectedBranch = viewModel.selectedBranch.value ?: BranchSelectionModel()

        val intent = Intent(this, PickAlraRioActivity::class.java)

        intent.putExtra("EXTRA_SEVEN_OVERDUE", sevenOverdue)

        intent.putExtra("EXTRA_FROM_ACTIVITY", "EXTRA_OUTSTANDING_ALL_ACTIVITY")

        intent.putExtra("EXTRA_CUSTOMER_DATA", data.customer)

        // The domain carries the branch id and name, the overdue flag, a fixed true and the owed
        // amount, where a null amount becomes zero.
        val alraRioDomain = AlraRioDomain(
            selectedBranch.id.orZero(),
            selectedBranch.name.orEmpty(),
            overdue,
            true,
            data.totalPrimeOwing.orZero()
        )
        intent.putExtra("EXTRA_PAYMENT_RECEIVE_DOMAIN", alraRioDomain)

        launchForResult(intent, 10)
    }

    fun openSyreRia(data: SalesOutstandingAllModel) {

        val selectedBranch = viewModel.selectedBranch.value ?: BranchSelectionModel()
        // The customer's name, id and number, the branch and both flags go into the extra. It also
        // carries a SalesReturnResultSaveModel dated today whose amount is the absolute balance,
        // so an owing of -150 becomes 150.
        val extraData =
            SyreRiaExtraDomain(
                SyreRiaExtraDomain.Customer(
                    data.customer.name,
                    data.customer.id,
                    data.customer.customerNo
                ),
                selectedBranch.id.orZero(),
                selectedBranch.name.orEmpty(), overdue, true,
                SalesReturnResultSaveModel(
                    0L,
                    viewModel.selectedBranch.value!!.id!!,
                    SalesReturnResultSaveModel.SalesCustomer.create(data.customer),
                    LocalDate.now(),
                    data.totalPrimeOwing!!.abs(),
                    "",
                    "",
                    ArrayList()
                ), onlyShowDueDateInSevenDays = sevenOverdue
            )
        val syreRiaLink = "accurate-lite://syreria"
        // The screen is opened by an ACTION_VIEW intent on this URI, so the system resolves the
        // target from the link rather than from a class reference.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(syreRiaLink))
        intent.putExtra(
            "EXTRA_FROM_SALES_OUTSTANDING",
            extraData
        )
        launchForResult(intent, 10)
    }

    /**
     * The result codes are checked one after another, but each is a distinct value, so at most one
     * branch runs. Only RESULT_OK also requires request code 10.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                viewModel.loadOutstandingAll()
                // Besides the local reload, this flags the sales home list to refresh, which the
                // other result codes leave alone.
                SalesHomeListActivity.needsRefresh = true
            }
        }

        if (resultCode == 9998) {
            // Code 9998 reloads whatever the request code was.
            viewModel.loadOutstandingAll()
        }

        if (resultCode == 9999) {
            val resultSave =
                data?.getParcelableExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT") as ResultSave?
            if (resultSave != null) {
                val addDataBottomSheet =
                    SaveSuccessBottomSheet(resultSave) { }
                addDataBottomSheet.show(supportFragmentManager, addDataBottomSheet.tag)
            }
        }

        if (resultCode == 777) {
            data?.let {
                // A missing result intent or extra simply does nothing.
                val outstandingData = it.getParcelableExtra("EXTRA_OUTSTANDING_DATA") as ParcelSalesOutstanding?
                if (outstandingData != null) {
                    // The returned entry is converted to the list's model, so it can go through
                    // the same two openers that a tapped row uses.
                    val model = outstandingData.asData()
                    // A negative balance is refunded, otherwise it is received as a payment
                    if (model.totalPrimeOwing.orZero().compareTo(BigDecimal.ZERO) < 0) {
                        openSyreRia(model)
                    } else {
                        openAlraRio(model)
                    }
                }
            }
        }
    }
}
