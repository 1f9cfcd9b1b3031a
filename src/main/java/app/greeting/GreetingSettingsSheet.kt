/*
 * Shows a bottom-sheet dialog that lists the option strings from the view model's genderOptions
 * and marks the profile's current value as selected. Picking an option writes it back to the
 * shared view model and closes the sheet. The layout is inflated in onCreateView, sized in
 * onStart, and wired to the list in onViewCreated, which relies on the binding already existing.
 */
package app.greeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import profileaccount.ProfileAccountViewModel
import app.recycler.MultiTypeListAdapter
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.BottomSheetSettingsGreetingBinding
import app.ui.callbacks.HeaderListener

class GreetingSettingsSheet : BaseDialogFragment() {

    /**
     * Scoped to the hosting activity, so a value written on pick is seen by the activity and
     * anything else sharing that view model.
     */
    val viewModel: ProfileAccountViewModel by activityViewModels()

    lateinit var binding: BottomSheetSettingsGreetingBinding
    /**
     * Assigned only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var greetingAdapter: MultiTypeListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_settings_greeting, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog
        // Sizing is skipped when the fragment has no dialog, and it is chosen again by orientation
        // on every start.
        bottomSheetDialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked, so a list holding non-String items fails later, where an item is
        // read as a String, not here.
        @Suppress("UNCHECKED_CAST")
        val dataSetList = viewModel.genderOptions as List<String>
        // A null current value becomes an empty id instead of crashing the adapter.
        val selectedId = (viewModel.profileUserState.value as String?).orEmpty()
        // Picking an item keeps it as the profile's greeting and closes the sheet.
        greetingAdapter = MultiTypeListAdapter(
            dataSetList, selectedId,
        ) {
            viewModel.profileUserState.value = it
            dismiss()
        }

        with(binding.recyclerView) {
            adapter = greetingAdapter
            layoutManager = LinearLayoutManager(activity)
        }

        greetingAdapter.notifyDataSetChanged()
        // The header's close action dismisses without changing the stored value.
        binding.headerBasic.listener = HeaderListener { dismiss() }
    }
}
