/*
 * Shows a dialog where the user picks filters for a selling-price adjustment list, and passes
 * every choice to the shared SellingPriceFilterViewModel. onCreateView inflates the data-bound
 * layout and binds the view model. onViewCreated fills the two chip groups from the view model's
 * saved selections, then wires the chips, radio buttons, header button and done button back to it.
 * The dialog dismisses itself when the view model emits closeEvent, and toast text also arrives
 * from the view model as events.
 */
package tordania.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.chip2.ChipModel
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.tordania.R
import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetFilterOptionsAdjustmentBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterOptionsBottomSheet : BaseDialogFragment() {
    /**
     * Koin's viewModel delegate creates this lazily on first access and keeps it in the fragment's
     * ViewModelStore.
     */
    val viewModel: SellingPriceFilterViewModel by viewModel()
    lateinit var binding: BottomSheetFilterOptionsAdjustmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_filter_options_adjustment,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Lets the bound layout observe the view model's LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Back presses and touches outside the sheet do not dismiss it, so it closes through
        // dismiss() calls such as the closeEvent observer below.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done here because the dialog window exists by onStart. Landscape uses the 80
        // percent sheet helper, and portrait wraps its content.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else Utils.setWrapContent(it, requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chips are filled before their listeners are attached, so restoring the saved checked
        // state cannot trigger the toggleChip calls set up below.
        setPriceTypeDiscountType(viewModel)
        setPriceCategory(viewModel)

        binding.headerButton.onClick(refreshListener)
        // The first argument tells the view model which group changed: 1 for the type chips and 2
        // for the price category chips.
        binding.filterOneChipGroup.setOnCheckedChangedListener { isChecked, chip, _ ->
            viewModel.toggleChip(1, ChipModel.withChecked(chip, isChecked))
        }
        binding.filterTwoChipGroup.setOnCheckedChangedListener { isChecked, chip, _ ->
            viewModel.toggleChip(2, ChipModel.withChecked(chip, isChecked))
        }
        binding.doneButton.clicks {
            viewModel.onSaveFilterChanges()
        }

        // Each radio button writes its checked state into its own LiveData flag in the view model.
        binding.radioOne.setOnCheckedChangeListener { v, select ->
            viewModel.isFilterOneEnabled.value = select
        }
        binding.radioTwo.setOnCheckedChangeListener { v, select ->
            viewModel.isFilterTwoEnabled.value = select
        }
        binding.radioThree.setOnCheckedChangeListener { v, select ->
            viewModel.isFilterThreeEnabled.value = select
        }

        viewModel.combinedFilterState.observe(this) { state ->
            state?.let { (filterOne, filterTwo, filterThree) ->}
        }

        viewModel.closeEvent.observe(this, EventObserver {
            dismiss()
        })
        viewModel.toastEventView.observe(this, EventObserver {
            showToast(0, it, "CUSTOM_TOAST_BLUE_LITE_OVAL") {}
        })
    }
    private fun setPriceTypeDiscountType(viewModel: SellingPriceFilterViewModel) {
        binding.filterOneChipGroup.apply {
            setTitleAppearance(R.style.TextLabelLarge)
            clearChipStroke()
            setContainerPadding(16, 8)
            resetContainerMargin()

            // A chip starts checked only if checkedFilterOne holds a checked entry with the same
            // id. For example, if it holds id 1 checked, the discount type chip starts checked and
            // the price type chip starts unchecked.
            setChipItems(
                listOf(
                    ChipModel(0, app().contextLanguage.getString(R.string.price_type_title), "ITEM_PRICE_TYPE", false),
                    ChipModel(1, app().contextLanguage.getString(R.string.discount_type_title), "ITEM_DISCOUNT_TYPE", false)
                ).map { chip ->
                    val checked = viewModel.checkedFilterOne.firstOrNull { it.id == chip.id }?.checked ?: false
                    ChipModel.withChecked(chip, checked)
                }
            )

        }
    }

    private fun setPriceCategory(viewModel: SellingPriceFilterViewModel) {
        binding.filterTwoChipGroup.apply {
            setTitleAppearance(R.style.TextLabelLarge)
            clearChipStroke()
            setContainerPadding(0, 16)
            resetContainerMargin()
            // Builds one chip per price category in StaticData and matches ids against
            // checkedFilterTwo, so earlier selections reappear checked and categories missing from
            // that list start unchecked.
            val chips = StaticData.getPriceCategoryList.map { model ->
                val checked = viewModel.checkedFilterTwo.firstOrNull {
                    it.id == model.id
                }?.checked ?: false
                ChipModel(
                    model.id.orZero(),
                    model.name,
                    checked
                )
            }
            setChipItems(chips)

        }
    }
    /**
     * Used by the header button, and clears only filter group 1 in the view model.
     */
    private val refreshListener = { viewModel.clearFilter(1) }
}
