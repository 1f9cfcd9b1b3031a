/*
 * Shows a dialog that lists balance-sheet child items under a title header and publishes their
 * summed total to the view model. Title, items and adapter are produced lazily by
 * BalanceArgumentProvider with indices 0 to 2, and each is cast to its type where it is used.
 * onCreateView inflates the binding, onStart sizes the dialog by orientation, and onViewCreated
 * wires the header, the list and the total.
 */
package app.balancesheet

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.attachments.DialogDismisser
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.report.databinding.FragmentBalanceSheetDetailBinding
import com.velsalia.mobile.core.repository.report.model.balancesheet.Child
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import java.math.BigDecimal

class BalanceSheetDetailFragment  : BaseDialogFragment() {

    /**
     * Set in onCreateView; onViewCreated reads it, so it must run after inflation or the lateinit
     * access throws.
     */
    private lateinit var binding: FragmentBalanceSheetDetailBinding
    private val viewModel: BalanceReportViewModel by viewModels()
    private val title by lazy(BalanceArgumentProvider(this, 0))
    val balanceItems by lazy(BalanceArgumentProvider(this, 1))
    private val adapter by lazy(BalanceArgumentProvider(this, 2))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131558887, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner =this
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // get Dialog
        val dialog = dialog

        // No dialog exists when the fragment is not shown as one, so sizing is skipped.
        if (dialog != null) {
            if (Utils.isLandscape()){
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setWrapContent(dialog,requireActivity())
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.listener = DialogDismisser(this, 26)
        binding.header.setTextInput(title as String)

        val layoutManager = LinearLayoutManager(baseActivity)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter as BalanceDetailAdapter
        (adapter as BalanceDetailAdapter).notifyDataSetChanged()

        with(viewModel) {
            @Suppress("UNCHECKED_CAST")
            val amount = (balanceItems as List<Child>)
                .map { child -> child.value }
                .ifEmpty { listOf(BigDecimal.ZERO) }
                .reduce { total, line -> total + line }
                .let { sum ->
                    val formatted = sum.formatCurrencyClearDecimal()
                    // Negative sums are shown as their absolute value in parentheses: items 100
                    // and -250 sum to -150, which is shown as 150 formatted inside brackets.
                    if (sum < BigDecimal.ZERO) "(${sum.abs().formatCurrencyClearDecimal()})"
                    else formatted
                }
            stateHolder.value = amount
        }
    }
}
