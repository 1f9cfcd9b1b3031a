/*
 * Shows a dialog listing menus given in the fragment's arguments. The parcelable argument supplies
 * an optional title resource, the menu list and whether the close button sits on the right, and
 * these go into the view model that the inflated layout binds to. Item clicks reach onMenuClick
 * and every dismissal reaches onDismiss, and the host can replace both.
 */
package app.menu

import app.ui.callbacks.HeaderListener
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.component.R
import app.attachment.AttachmentMenuAdapter
import app.attachment.AttachmentMenu as Menu
import com.velsalia.mobile.component.databinding.BottomSheetGenericMenusBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.extension.visible

class GenericMenuBottomSheet: BaseDialogFragment() {

    private lateinit var binding: BottomSheetGenericMenusBinding

    private val viewModel: GenericMenuViewModel by viewModels()

    private val menusArgument by parcelableArgument<GenericMenusDomain>("EXTRA_MENUS_DOMAIN")

    @JvmField var onDismiss: () -> Unit = {}

    /**
     * Read on every click through onMenuClicked, so a value set after the view is created still
     * takes effect; the default does nothing.
     */
    @JvmField var onMenuClick: (Menu) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_generic_menus, container, false)
        // The setter, not the binding's public field of that name: only the setter binds the list and title.
        binding.setMenus(viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, so sizing is skipped then;
        // landscape uses the 80-percent sizing and portrait wraps content.
        dialog?.run {
            if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(this, requireActivity())
            else Utils.setWrapContent(this, requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, the title and list stay unset and the header keeps its left close
        // button.
        menusArgument?.run {
            titleResId?.let { viewModel.titleData.value = getString(it) }
            viewModel.sourceData.value = menuList
            // Move the close button from the left to the right side of the header.
            if (enableButtonRight.orFalse()) {
                with(binding.header.binding) {
                    headerBasicButtonCloseLeft.gone()
                    headerBasicButtonCloseRight.visible()
                }
            }
        }

        val adapter = AttachmentMenuAdapter(this::onMenuClicked)
        binding.recyclerView.adapter = adapter
        with(viewModel) {
            // The header's close calls dismiss, which ends in the onDismiss override below.
            binding.header.listener = HeaderListener { dismiss() }
        }
    }

    /**
     * Runs for every dismissal, including the header close, after the base class's handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.onDismiss.invoke()
    }

    private fun onMenuClicked(menuItem: Menu) {
        onMenuClick(menuItem)
    }

    /** The menu click and the dismiss under the names the login's language sheet sets them by. */
    var callback: (Menu) -> Unit
        get() = onMenuClick
        set(value) { onMenuClick = value }
    var message: () -> Unit
        get() = onDismiss
        set(value) { onDismiss = value }

    companion object {
        const val INITIAL_ID = 0
    }
}
