/*
 * Bottom sheet for typing a unit-of-measure name, either to create a unit or to rename or delete
 * an existing one, bound to the host activity's ProductUnitViewModel. onCreateView seeds
 * unitNameInput and unitEvents from mode and wires the save button to saveUnit. The header drives
 * delete (onNext) and close (onPrevious). onViewCreated observes the view model's event streams: a
 * loading toast, save and delete results passed to UnitSheetActionHandler, and error dialogs. The
 * view model outlives each sheet, so its fields are reset every time a sheet builds its view.
 */
package app.productunit2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseActivity
import app.ui.base.BaseDialogFragment
import app.ui.base.showEnterDialog
import app.ui.callbacks.NudeButtonListener
import app.category.BottomSheetShowListener
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetUnitBinding
import com.velsalia.mobile.alpha.productstock.presentation.productunit.ProductUnitActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getColorFromAttr
import com.velsalia.mobile.core.utlis.extension.getDrawableColorFromAttr
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener

/**
 * mode "INPUT" creates a new unit. Any other mode edits the unit named unitName with
 * productUnitId. These are not saved, so a sheet that the framework recreates (without them)
 * closes at once.
 */
class ProductUnitBottomSheet(val mode: String = "",
                             activity: ProductUnitActivity? = null,
                             val unitName: String = "",
                             val productUnitId: Long = 0L
                             ) : BaseDialogFragment(), NudeButtonListener {

    /**
     * Shared with the host activity, so values such as unitNameInput survive from one sheet to the
     * next unless onCreateView resets them.
     */
    val viewModel: ProductUnitViewModel by activityViewModels()
    lateinit var binding: BottomSheetUnitBinding

    /**
     * Set to true by UnitSheetActionHandler once a save or delete result arrives.
     */
    var saved = false

    override fun onNext() {
        // orFalse turns a missing privilege object into false, so without an explicit delete
        // privilege the sheet shows the Delete error dialog and closes instead of asking to
        // delete.
        if (!viewModel.unitMeasurePrivilege?.delete.orFalse()){
            (requireActivity() as? BaseActivity)?.showEnterDialog(ErrorActionCategory.Delete())
            dismiss()
        } else {

            ConfirmDeleteDialog(baseActivity,
                getString(R.string.delete_product_unit_title),
                getString(R.string.delete_product_unit_content, HtmlTextUtil.encode(unitName, "title", "black"))).apply {

                // Deletion runs only on confirm, and its result comes back through infoMessages.
                listener = object : ConfirmDialogListener {
                    override fun onCancel() {}
                    override fun onConfirm() {
                        viewModel.deleteUnit(productUnitId)
                    }
                }
            }.show()


        }


    }
    override fun onPrevious() {

        // A confirmation is asked only when the name holds a non-whitespace character. An empty or
        // all-space name closes at once. The !! relies on onCreateView having set the value.
        if (viewModel.unitNameInput.value!!.length != 0 && viewModel.unitNameInput.value!!.isNotBlank()) {
            // unitEvents is true only in edit mode, as set in onCreateView, so it picks the word
            // used in the discard title and subtitle.
            val text = if (viewModel.unitEvents.value.orFalse()) {
                getString(R.string.Edit_Uom)
            } else {
                getString(R.string.add_new_uom)
            }

            ConfirmDeleteDialog(requireActivity(), getString(R.string.discard_changes_title, text),
                getString(R.string.discard_changes_subtitle, text)).apply {
                listener = object : ConfirmDialogListener {
                    override fun onCancel() {}
                    // Only confirming closes the sheet. Cancelling keeps it open with the typed
                    // name.
                    override fun onConfirm() = dismiss()
                }
            }.show()

        } else {
            dismiss()
        }


    }

    init {
        // Back presses and outside taps do not close the sheet, so it closes only through the
        // header, the dialogs or the result handlers.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_unit, container, false)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Create mode starts from an empty name. Any other mode prefills the unit's current name
        // and marks edit mode.
        if (mode == "INPUT"){
            viewModel.unitNameInput.value = ""
            viewModel.unitEvents.value = false
        } else {
            viewModel.unitEvents.value = true
            viewModel.unitNameInput.value = unitName
            // This pushes the prefilled name into editText now. setSelection can then put the
            // cursor after the last character; otherwise the text may still be empty and the
            // cursor would stay at 0.
            binding.executePendingBindings()
            binding.editText.setSelection(binding.editText.text?.length ?: 0)
            binding.header.listener = this
        }

        viewModel.unitNameInput.observe(this){
            // At 20 or more characters the maximum-length message is shown in light gray. Below
            // that, the requirement message is shown in medium gray. For example, a 19-character
            // name still shows the requirement text.
            if (it.length >= 20){
                binding.textRequirement.text = getString(R.string.uom_name_maximum_length_validation)
                binding.textRequirement.setTextColor(requireContext().getColorFromAttr(R.attr.colorLightGray, Color.GRAY))
                binding.imageRequirement.getDrawableColorFromAttr(R.attr.colorLightGray, Color.GRAY)
            }else {
                binding.textRequirement.text = getString(R.string.uom_name_maximum_length_requirement)
                binding.textRequirement.setTextColor(requireContext().getColorFromAttr(R.attr.colorMediumGray, Color.GRAY))
                binding.imageRequirement.getDrawableColorFromAttr(R.attr.colorMediumGray, Color.GRAY)
            }
        }

        binding.header.listener = this

        binding.button.clicks {
            // mode is passed along so the view model can tell a create from an edit. The outcome
            // arrives through showMessages, errorMessages or loadingEvents.
            viewModel.saveUnit(productUnitId, mode)
        }


        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            // Sizing happens in onStart because the dialog's window exists by then: 80 percent in
            // landscape, wrap content otherwise.
            if (Utils.isLandscape()){
                Utils.setup80PercentBottomSheet(it, requireActivity()) }
            else {
                Utils.setWrapContent(it, requireActivity()) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }
        dialog?.setOnShowListener(BottomSheetShowListener(2))
        viewModel.loadingEvents.observe(this, EventObserver {
            when(it){
                // true shows the please-wait custom toast, and false closes it.
                true->Utils.showCustomToast(requireActivity(),
                    requireActivity().getString(R.string.logo_please_wait),
                    "CUSTOM_TOAST_SPLASH_ROUNDED_RECTANGLE", 1)

                false->{ Utils.closeCustomToast() }
            }

        })

        // Save results go to the handler with kind 0, which closes the sheet after a toast.
        viewModel.showMessages.observe(this, EventObserver(UnitSheetActionHandler(this, viewModel, 0)))

        viewModel.errorMessages.observe(this, EventObserver<Any?> {

            // Each known error category is answered with a dialog of the same category, and any
            // other payload gets the General one.
            when(it){
                is ErrorActionCategory.Add-> (requireActivity() as? BaseActivity)?.showEnterDialog(ErrorActionCategory.Add())
                is ErrorActionCategory.Edit-> (requireActivity() as? BaseActivity)?.showEnterDialog(ErrorActionCategory.Edit())
                is ErrorActionCategory.Delete-> (requireActivity() as? BaseActivity)?.showEnterDialog(ErrorActionCategory.Delete())
                else -> { (requireActivity() as? BaseActivity)?.showEnterDialog(ErrorActionCategory.General())}
            }
        })

        // Delete results go to the handler with kind 1.
        viewModel.infoMessages.observe(this, EventObserver(UnitSheetActionHandler(this, viewModel, 1)))

        // Whatever the payload, a failed delete shows the Company category dialog.
        viewModel.deleteErrorMessages.observe(this, EventObserver {
            (requireActivity() as? BaseActivity)?.showEnterDialog(ErrorActionCategory.Company())
        })

    }

    companion object {
        const val INITIAL_VALUE = 0
    }


}
