/*
 * Routes one-argument callbacks from several screens through a single Function1 class. The
 * constructor fixes a receiver and a case number, and each invoke casts the receiver and the
 * argument to the types that case expects, then acts on them. The cases write data binding fields,
 * finish or start activities, register a lifecycle observer or forward a quantity change.
 * Instances hold no state beyond these two values, so invoke can run any number of times and the
 * case number alone picks the branch.
 */
package app.callbacks4

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.attachment3.AttachmentBottomSheet
import com.velsalia.mobile.alpha.salesreturn.databinding.SalesReturnActivityDetailBinding
import com.velsalia.mobile.alpha.tordania.presentation.input.success.AdjustmentSavedActivity
import com.velsalia.mobile.component.InputFieldCombination
import com.velsalia.mobile.component.InputFieldCombinationNewUi
import com.velsalia.mobile.component.InputFieldQuantityNoLabel
import com.velsalia.mobile.component.databinding.InputfieldBasicBinding
import com.velsalia.mobile.component.databinding.InputfieldBasicNewUiBinding
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUi
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import app.ui.callbacks.FragmentBindingDelegate
import app.ui.callbacks.LifecycleCleanup
import adapters.BindingAdapters
import java.math.BigDecimal
import garredex.result.BrabeDexDetailSheet
import app.save.dialog.ResultSave

/** Shared [Function1] implementation: [caseIndex] selects the callback body and [receiver] holds its captured value. */
class CallbackDispatcher(
    val receiver: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The casts to List<...> check only that the argument is a List, not its element type, so a
     * list with the wrong elements fails only later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any other caseIndex returns Unit (the cases of another version stand in
        // CallbackDispatcherOtherVersion, outside the build). A receiver or argument of the wrong
        // type for its case throws ClassCastException.
        return when (caseIndex) {
            2 -> {
                val binding = receiver as SalesReturnActivityDetailBinding
                val list = p1 as List<AttachmentParam>
                // With the safe calls, nothing is assigned when viewModel or detail is null.
                // Otherwise the converted list replaces the earlier attachment value as a whole.
                binding.viewModel?.detail?.attachment = list.asAttachmentUi()
                Unit
            }

            4 -> {
                val activity = receiver as AdjustmentSavedActivity
                val result = p1 as ResultSave
                val intent = Intent()
                intent.putExtra("EXTRA_ADJUSTMENT_SAVE_RESULT", result)
                // setResult comes before finish so that the result intent is delivered when the
                // activity closes.
                activity.setResult(9999, intent)
                activity.finish()
                Unit
            }

            5 -> {
                val model = receiver as SalesProductListModel
                val warehouses = p1 as List<*>
                // This is the only case that returns a value other than Unit. The list's element
                // type is never checked.
                Pair(model, warehouses)
            }

            7 -> {
                val sheet = receiver as BrabeDexDetailSheet
                val serialNumbers = p1 as List<DetailSerialNumber>
                // The sheet's activity is the context for the intent, and the serial numbers are
                // wrapped in SerialNumberListDomain before being put in the extra.
                val intent = Intent(sheet.activity, SerialNumberListActivity::class.java)
                intent.putExtra("EXTRA_SERIAL_NUMBER", SerialNumberListDomain(serialNumbers))
                sheet.startActivity(intent)
                Unit
            }

            18 -> {
                val delegate = receiver as FragmentBindingDelegate<*>
                val owner = p1 as LifecycleOwner
                // Each call creates a new LifecycleCleanup, so invoking twice with the same owner
                // registers two observers.
                owner.lifecycle.addObserver(LifecycleCleanup(delegate, 0))
                Unit
            }

            20 -> {
                val binding = receiver as InputfieldBasicBinding
                val text = p1 as String?
                val caption = binding.inputfieldBasicTextDropSelectCaption
                // The !! throws NullPointerException on a null text. An empty string passes true,
                // for example "" gives true and "A1" gives false.
                BindingAdapters.toggleVisibility(caption, text!!.isEmpty())
                Unit
            }

            21 -> {
                val binding = receiver as InputfieldBasicNewUiBinding
                val text = p1 as String?
                val caption = binding.inputfieldBasicTextDropSelectCaption
                // Same as case 20, but for the new UI binding, whose caption field has the same
                // name.
                BindingAdapters.toggleVisibility(caption, text!!.isEmpty())
                Unit
            }

            23 -> {
                val combination = receiver as InputFieldCombination
                val checked = p1 as Boolean
                // A false value is ignored, so this case never sets the field back to unfilled.
                // Inside the branch the argument is always true.
                if (checked) {
                    combination.setInputFilled(checked)
                }
                Unit
            }

            25 -> {
                val combination = receiver as InputFieldCombinationNewUi
                val checked = p1 as Boolean
                if (checked) {
                    combination.setInputFilled(checked)
                }
                Unit
            }

            26 -> {
                // The receiver is passed as an argument to a function reached through the
                // InputFieldQuantityNoLabel class name, not called as a method on the receiver.
                InputFieldQuantityNoLabel.onValueChanged(receiver as InputFieldQuantityNoLabel, p1 as BigDecimal)
                Unit
            }

            else -> Unit
        }
    }
}
