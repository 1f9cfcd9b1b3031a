/*
 * Shows a dialog whose RecyclerView lists prepaid packs from the activity-scoped
 * BillingActivationViewModel. The adapter is made in onCreateView and options are observed in
 * onViewCreated, so the list exists before the first options arrive.
 */
package app.prepaid2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.activation.BillingActivationViewModel
import com.velsalia.mobile.core.repository.billing.model.PrepaidModel
import prepaid.PrepaidListAdapter

/**
 * The prepaid packs to pick from, over the activation form: the form's prepaid options fill the
 * list (PrepaidDialogCallback 1) and a tapped pack goes back to the form (PrepaidDialogCallback 0).
 */
class BinderCallback : DialogFragment() {
    /**
     * Scoped to the host activity, so the dialog reads the same view model instance as the form
     * that opened it.
     */
    @JvmField
    val viewModel: Lazy<BillingActivationViewModel> = activityViewModels()

    @JvmField
    var prepaidListAdapter: PrepaidListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each tapped item goes to a new PrepaidDialogCallback built with mode 0.
        val adapter = PrepaidListAdapter { PrepaidDialogCallback(this, 0).invoke(it) }
        prepaidListAdapter = adapter
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A null options
        // value becomes an empty list, and entries that are not PrepaidModel are dropped.
        viewModel.value.prepaidOptionsView.observe(viewLifecycleOwner) { options ->
            PrepaidDialogCallback(this, 1).invoke(options.orEmpty().filterIsInstance<PrepaidModel>())
        }
    }
}
