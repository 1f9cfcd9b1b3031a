/*
 * Shows a dialog for choosing lines of one purchase-return invoice and seeds
 * PurchaseReturnSelectViewModel with the invoice's lines, minus what was already picked.
 * onCreateView builds the binding, fills the view model and the list, then wires the header,
 * select-all box, confirm button and item rows to dispatcher objects. Each dispatcher receives
 * this sheet plus a numeric code. Changes to selectedItems are forwarded the same way, and onStart
 * adjusts the dialog once it exists.
 */
package productselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.approval.ui2.FilterDialogActions
import app.approval.ui2.ScreenEventHandler
import app.callback.ActionDispatcher
import app.listener.ClickDispatcher
import listener.DispatchFunction
import app.purchase.paymentdetail.CallbackObserver
import app.purchasereturn3.PurchaseReturnItemAdapter
import app.ui.base.BaseActivity
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.purchasereturn.databinding.BottomSheetSelectProductBinding
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class PurchaseReturnSelectSheet(
    private val activity: BaseActivity,
    val invoice: PurchaseReturnInvoiceListUi,
    private val selected: List<DetailItemPurchaseReturnUi>,
    val listener: (Any?, Any?, Any?) -> Unit
) : BaseDialogFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetSelectProductBinding
    lateinit var selectProductAdapter: PurchaseReturnItemAdapter

    /**
     * Scoped to this fragment and created lazily on first access, so it outlives configuration
     * changes of the view.
     */
    val viewModel: PurchaseReturnSelectViewModel by viewModels()

    init {
        // Back presses and outside taps do not cancel the sheet, so closing is left to code that
        // dismisses it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            2131558808,
            container, false
        )
        binding.productSelection = viewModel
        // Lets layout expressions bound to the view model's LiveData update while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.header.setTextInput(invoice.billNumber)
        // A null detailItem list counts as empty. The value set here reaches the observer attached
        // below, because LiveData delivers its latest value when observation starts.
        viewModel.fillSelectedItems(selected, invoice.copy().detailItem.orEmpty())

        selectProductAdapter = PurchaseReturnItemAdapter({ item, index -> ScreenEventHandler(this, 19)(item, index) }, 1)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectProductAdapter
            // With no item animator, rows rebound on each selection change update without change
            // animations.
            itemAnimator = null
        }

        binding.header.setListener(observer)
        binding.selectAllCheckBox.setOnClickListener(ClickDispatcher(this, 2))
        binding.confirmButton.clicks(action = ActionDispatcher(this, 25)::onNext)

        viewModel.selectedItems.observe(
            viewLifecycleOwner, CallbackObserver(
                24, DispatchFunction(this, 13)
            )
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog has been created, and is skipped when there is
        // no dialog.
        dialog?.let { Utils.setWrapContent(it, requireActivity()) }
    }

    /**
     * Initialized when the sheet is constructed, so it already exists when onCreateView passes it
     * to the header.
     */
    private val observer = FilterDialogActions(this, 8)
}
