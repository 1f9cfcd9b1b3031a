package app.attachment.handlers

import app.callbacks.CostDetailUiModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/** A cost row with the id that the save gave it (the input cost's save callback renumbers its rows). */
fun CostDetailUiModel.copy(id: Long) =
    CostDetailUiModel(id, sequence, category, notes, department, project, amount, isDeleted, categoryName)

/** An attachment kept with the saved draft: [isChecked] marks it saved with it. */
fun AttachmentParam.copy(viewName: String, isChecked: Boolean) =
    copy(viewName = viewName, hasDraftSaved = isChecked)
