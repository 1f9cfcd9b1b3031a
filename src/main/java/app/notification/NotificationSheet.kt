/*
 * Shows a non-cancelable bottom sheet with an image, a title, an HTML message, a main button, an
 * optional left button and a close icon. onViewCreated reads the text and flags from string, int
 * and boolean arguments, and newInstance hands construction to DialogFactory. Each control
 * dismisses the sheet first and then runs its callback field. Callers replace those callbacks
 * through setCallbacks or the onPrimaryClick and onSecondaryClick aliases. The companion also
 * counts attached item receive screens, opening and closing ItemReceiveModules from attach and
 * detach.
 */
package app.notification

import di.ItemReceiveModules
import dialog.DialogFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.core.databinding.BottomSheetNotificationsBinding
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.getBooleanArgs
import com.velsalia.mobile.core.utlis.extension.getIntArgs
import com.velsalia.mobile.core.utlis.extension.getStringArgs
import com.velsalia.mobile.core.utlis.extension.visible

internal class NotificationSheet : BaseDialogFragment() {

    private lateinit var binding: BottomSheetNotificationsBinding

    // Callback for apply button
    @JvmField
    var onApplyClicked: () -> Any? = { dismiss() }

    // Callback for close button
    @JvmField
    var onCloseClicked: () -> Any? = { dismiss() }

    /**
     * Run by the left button after it has already dismissed the sheet.
     */
    @JvmField
    var onDismissed: () -> Unit = { dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the layout; all content is filled in onViewCreated once the arguments are
        // read.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.bottom_sheet_notifications,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            Utils.setWrap80Content(it, requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments become empty strings, image 0 and false, so each optional part falls
        // back below.
        val title = getStringArgs("title").orEmpty()
        val subTitle = getStringArgs("sub_title").orEmpty()

        val notificationButtonTitle = getStringArgs("btn_title").orEmpty()
        val leftButtonTitle = getStringArgs("left_btn_title").orEmpty()
        val imageId = getIntArgs("image_res") ?: 0
        val isNotCloseButton = getBooleanArgs("EXTRA_NOT_CLOSE_BUTTON") == true

        binding.lifecycleOwner = this

        binding.timeText.text = title
        // Both the message and the image need an attached activity; without one they are set to
        // null.
        binding.titleText.text = if (activity != null) HtmlTextUtil.fromHtmlNotification(subTitle) else null
        binding.emptyIcon.setImageDrawable(if (activity != null) ContextCompat.getDrawable(requireActivity(), imageId) else null)

        binding.markReadButton.apply {
            // A blank label keeps the button's text from the layout.
            if (notificationButtonTitle.isNotBlank())
                text = notificationButtonTitle
        }

        binding.clearButton.apply {
            // The left button is made visible only when a label is given; otherwise it keeps the
            // layout's visibility.
            if (leftButtonTitle.isNotBlank()) {
                visible()
                text = leftButtonTitle
            }
        }

        // The close icon is hidden only when the flag argument is true.
        if (isNotCloseButton) {
            binding.bellIcon.gone()
        }

        // ----------- APPLY_CLICK WILL DISMISS THE BOTTOM SHEET & GET CALLBACK -----------------

        binding.bellIcon.clicks {
            // Dismiss comes before the callback, so each callback runs with the sheet already
            // closing. The same order is used for all three controls.
            dismiss()
            onCloseClicked()
        }

        binding.markReadButton.clicks {
            dismiss()
            onApplyClicked()
        }

        binding.clearButton.clicks {
            dismiss()
            onDismissed()
        }

        // Back presses and outside touches no longer close the sheet, so the three controls are
        // the only ways out.
        isCancelable = false
    }

    // ----------- USED TO SET THE CALLBACK FROM FRAGMENT/ACTIVITY ---------------------------------

    companion object {

        /**
         * @param onApplyClicked callback for apply click
         * @param onCloseClicked callback for close click
         */
        fun NotificationSheet.setCallbacks(
            onApplyClicked: () -> Unit,
            onCloseClicked: () -> Unit,
            dismissed: () -> Unit = {}
        ) {
            // Replaces all three callbacks. When dismissed is omitted, the left button's callback
            // becomes a no-op, but the button still dismisses the sheet itself.
            this.onApplyClicked = onApplyClicked
            this.onCloseClicked = onCloseClicked
            this.onDismissed = dismissed
        }

        const val defaultValue = 0

        /**
         * The item receive screens open (attach() in onCreate, detach() in onDestroy): while any is,
         * their Koin module is loaded.
         */
        var attachedScreens = 0
            /**
             * The private setter means only attach and detach change the count.
             */
            private set

        fun attach() {
            // Each attach raises the count and opens the modules, even when other screens are
            // already attached.
            attachedScreens++
            ItemReceiveModules.open()
        }

        fun detach() {
            // The count stops at zero, so an extra detach leaves it at zero while still closing
            // the modules.
            if (attachedScreens > 0) attachedScreens--
            ItemReceiveModules.close()
        }

        /** The sheet with its image, title and message, and optionally its button labels. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            icon: Int, title: String, message: String, buttonTitle: String? = null,
            hideCloseButton: Boolean = false, leftButtonTitle: String? = null
        ): NotificationSheet = DialogFactory.createNotificationSheet(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

        /** newInstance under the name the purchase order detail's invoice action calls. */
        fun defaultValue(icon: Int, title: String, description: String, primaryButton: String? = null): NotificationSheet =
            newInstance(icon, title, description, primaryButton)
    }

    /** The apply and close callbacks under the names the delete confirmation sets them by. */
    var onPrimaryClick: () -> Any?
        get() = onApplyClicked
        set(value) { onApplyClicked = value }
    /**
     * An alias for onCloseClicked, run by the close icon, just as onPrimaryClick stands for
     * onApplyClicked on the main button.
     */
    var onSecondaryClick: () -> Any?
        get() = onCloseClicked
        set(value) { onCloseClicked = value }
}
