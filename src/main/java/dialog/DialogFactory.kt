package dialog

import androidx.core.os.bundleOf
import app.notification.NotificationSheet

/**
 * Builds the notification sheet that screens show for a result, a warning or a missing access: an
 * icon, a title, a message and its button (the layout's label unless buttonTitle is given), a
 * second button when leftButtonTitle is given, and no close button when hideCloseButton is true.
 * The screens call it under six names. Java callers pass, last, the mask of the arguments they
 * left out; those arrive already at their defaults, so it is not read.
 */
object DialogFactory {

    @JvmStatic
    @JvmOverloads
    fun create(
        icon: Int,
        title: String,
        message: String,
        buttonTitle: String? = null,
        hideCloseButton: Boolean = false,
        leftButtonTitle: String? = null
    ): NotificationSheet = NotificationSheet().apply {
        arguments = bundleOf(
            "image_res" to icon,
            "title" to title,
            "sub_title" to message,
            "btn_title" to buttonTitle,
            "EXTRA_NOT_CLOSE_BUTTON" to hideCloseButton,
            "left_btn_title" to leftButtonTitle
        )
    }

    @JvmStatic
    fun create(
        icon: Int, title: String, message: String, buttonTitle: String?, hideCloseButton: Boolean,
        leftButtonTitle: String?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    @JvmOverloads
    fun newInstance(
        icon: Int, title: String, message: String, buttonTitle: String? = null,
        hideCloseButton: Boolean = false, leftButtonTitle: String? = null
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    fun newInstance(
        icon: Int, title: String, message: String, buttonTitle: String?, hideCloseButton: Boolean,
        leftButtonTitle: String?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    @JvmOverloads
    fun newInformationDialog(
        icon: Int, title: String, message: String, buttonTitle: String? = null,
        hideCloseButton: Boolean = false, leftButtonTitle: String? = null
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    fun newInformationDialog(
        icon: Int, title: String, message: String, buttonTitle: String?, hideCloseButton: Boolean,
        leftButtonTitle: String?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    @JvmOverloads
    fun createNotificationSheet(
        icon: Int, title: String, message: String, buttonTitle: String? = null,
        hideCloseButton: Boolean = false, leftButtonTitle: String? = null
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    fun createNotificationSheet(
        icon: Int, title: String, message: String, buttonTitle: String?, hideCloseButton: Boolean,
        leftButtonTitle: String?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    @JvmOverloads
    fun newNotificationSheet(
        icon: Int, title: String, message: String, buttonTitle: String? = null,
        hideCloseButton: Boolean = false, leftButtonTitle: String? = null
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    fun newNotificationSheet(
        icon: Int, title: String, message: String, buttonTitle: String?, hideCloseButton: Boolean,
        leftButtonTitle: String?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    @JvmOverloads
    fun createDialog(
        icon: Int, title: String, message: String, buttonTitle: String? = null,
        hideCloseButton: Boolean = false, leftButtonTitle: String? = null
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    @JvmStatic
    fun createDialog(
        icon: Int, title: String, message: String, buttonTitle: String?, hideCloseButton: Boolean,
        leftButtonTitle: String?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)
}
