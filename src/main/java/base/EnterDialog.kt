package base

import app.helpers.getLocalizedString
import app.ui.base.ErrorDialogDisplayer
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory

/** Tells the user what is missing before the form can go on; the defaults match ErrorDialogHelper. */
fun ErrorDialogDisplayer.showEnterDialog(
    errorActionCategory: ErrorActionCategory = ErrorActionCategory.Enter(),
    message: String = getLocalizedString(2132018093),
    onCloseClick: () -> Unit = {}
) = showEnterDialog(errorActionCategory, message, {}, onCloseClick)
