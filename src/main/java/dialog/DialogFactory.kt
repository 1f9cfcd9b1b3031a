package dialog

import android.os.Bundle
import app.dialog2.DialogCallbacks
import app.dialog2.MessageBottomSheet
import app.notification.NotificationSheet

/**
 * Builds the notification sheet that screens show for a result, a warning or a missing access: an
 * icon, a title, a message and its button (the layout's label unless buttonTitle is given), a
 * second button when leftButtonTitle is given, and no close button when hideCloseButton is true.
 * Internal like NotificationSheet. The screens call it under six names. Java callers pass, last,
 * the mask of the arguments they left out; those arrive already at their defaults, so it is not
 * read.
 */
internal object DialogFactory {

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
        arguments = Bundle().apply {
            putInt("image_res", icon)
            putString("title", title)
            putString("sub_title", message)
            putString("btn_title", buttonTitle)
            putBoolean("EXTRA_NOT_CLOSE_BUTTON", hideCloseButton)
            putString("left_btn_title", leftButtonTitle)
        }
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

    /** A message sheet whose button runs [listener] and then closes it. */
    @JvmStatic
    fun createMessageDialog(iconId: Int, title: String, message: String, btnText: String?, listener: () -> Unit) =
        withButton(create(iconId, title, message, btnText), listener)

    @JvmStatic
    fun newMessageSheet(icon: Int, title: String, message: String, buttonText: String?, listener: () -> Unit) =
        createMessageDialog(icon, title, message, buttonText, listener)

    @JvmStatic
    fun createInfoSheet(icon: Int, title: String, message: String, buttonText: String?, listener: () -> Unit) =
        createMessageDialog(icon, title, message, buttonText, listener)

    @JvmStatic
    fun createMessageSheet(icon: Int, title: String, message: String) = create(icon, title, message)

    /** The message sheet (picture, title, message, confirm button) whose two buttons go to [listener]. */
    @JvmStatic
    fun createMessageSheet(icon: Int, title: String, message: String, buttonText: String, listener: DialogCallbacks) =
        MessageBottomSheet.newInstance(icon, title, message, buttonText).apply { dismissListener = listener }

    /** The message sheet whose confirm button closes it and then runs [onConfirm]. */
    @JvmStatic
    fun createMessageSheet(icon: Int, title: String, message: String, buttonText: String, onConfirm: () -> Unit) =
        MessageBottomSheet.newInstance(icon, title, message, buttonText, onConfirm)

    /** A sheet with a second (left) button beside the main one. */
    @JvmStatic
    fun newDynamicIntance(icon: Int, title: String, message: String, secondaryButtonLabel: String?) =
        create(icon, title, message, leftButtonTitle = secondaryButtonLabel)

    /** newNotificationSheet under its defaults-mask name, as the purchase detail's observer calls it. */
    @JvmStatic
    fun `newNotificationSheet$default`(
        icon: Int, title: String, message: String, buttonTitle: String?, hideCloseButton: Boolean,
        leftButtonTitle: String?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) = create(icon, title, message, buttonTitle, hideCloseButton, leftButtonTitle)

    /** A question sheet whose button runs [listener] and then closes it. */
    @JvmStatic
    fun newConfirmationDialog(icon: Int, title: String, message: String, buttonText: String?, listener: () -> Unit) =
        createMessageDialog(icon, title, message, buttonText, listener)

    private fun withButton(sheet: NotificationSheet, listener: () -> Unit) = sheet.apply {
        onApplyClicked = {
            listener()
            dismiss()
        }
    }

    /** The sheet whose button runs [onApply] and then closes, as the stock correction scanner opens it. */
    @JvmStatic
    fun newInstance(icon: Int, title: String, message: String, buttonTitle: String?, onApply: () -> Unit): NotificationSheet =
        create(icon, title, message, buttonTitle).apply { onApplyClicked = { onApply(); dismiss() } }

    /** A message sheet by the argument names the delivery order detail gives it: its icon and one button. */
    @JvmName("createDialogWithButton")
    fun createDialog(iconId: Int, title: String, message: String, positiveButtonText: String?) =
        create(iconId, title, message, positiveButtonText)
}

/** The information sheet a screen shows for a message: its icon, title and text. */
internal fun createInfoDialog(icon: Int, title: String, message: String) = DialogFactory.create(icon, title, message)
