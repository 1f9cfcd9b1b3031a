/*
 * Builds the printer-setup screen from a data-binding layout and links its twelve dropdowns to
 * click handlers. onCreateView inflates the binding, attaches the activity-scoped
 * PrinterSetupViewModel and the view lifecycle, and stores the binding in a field. onViewCreated
 * and showPicker read that field with !!, and onDestroyView clears it. showPicker opens a one-line
 * bottom sheet that lists the given items and writes the choice into the given LiveData.
 */
package app.ui.tasks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseFragment
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.FragmentInformationShareBinding
import app.printer5.PreferenceValidator
import app.printer5.PrinterSetupViewModel

class InformationShareFragment : BaseFragment(null) {
    var binding: FragmentInformationShareBinding? = null
    /**
     * Scoped to the activity through activityViewModels, so every fragment of the same activity
     * shares this instance and its state outlives this fragment's view.
     */
    val viewModel: PrinterSetupViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having stored the binding first; a null here throws
        // NullPointerException.
        val binding = this.binding!!

        // Each dropdown gets its own handler built from this fragment and an integer. The twelve
        // integers are 0 to 11, each used once, so the integer, not the dropdown's position, tells
        // the handlers apart.
        binding.dropSelectOne.onClick = PrintLayoutListSupplier(this, 11)
        binding.dropSelectTwo.onClick= PrintLayoutListSupplier(this, 9)
        binding.dropSelectThree.onClick= PrintLayoutListSupplier(this, 6)
        binding.dropSelectFour.onClick = PrintLayoutListSupplier(this, 8)
        binding.dropSelectFive.onClick = PrintLayoutListSupplier(this, 1)
        binding.dropSelectSix.onClick = PrintLayoutListSupplier(this, 2)
        binding.dropSelectSeven.onClick = PrintLayoutListSupplier(this, 4)
        binding.dropSelectEight.onClick = PrintLayoutListSupplier(this, 10)
        binding.dropSelectNine.onClick= PrintLayoutListSupplier(this, 0)
        binding.dropSelectTen.onClick= PrintLayoutListSupplier(this, 5)
        binding.dropSelectEleven.onClick = PrintLayoutListSupplier(this, 3)
        binding.dropSelectTwelve.onClick = PrintLayoutListSupplier(this, 7)

    }
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentInformationShareBinding.inflate(inflater, container, false)
        this.binding = binding
        // Layout LiveData bindings observe with the view lifecycle as owner, so they end with this
        // fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return this.binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, onViewCreated and showPicker throw on !! until the next onCreateView stores
        // a new binding.
        binding = null
    }

    /**
     * Reads the title's context from the binding, so it must be called while the view exists;
     * every call shows its sheet under the same tag, picker.
     */
    fun <T : Any> showPicker(    selected: MutableLiveData<T>,items: List<T>){
        OneLineBottomSheet<T>().apply {
            setTextFromResource(R.string.selectAlignment, this@InformationShareFragment.binding!!.root.context)
            observeListWithClick(
                selected,
                items,
                PreferenceValidator(19)
            )
        }.show(childFragmentManager, "picker")
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
