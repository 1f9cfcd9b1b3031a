package app.deliveryorder2

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/*
 * The copies the delivery order input's observers write by argument names the models name
 * otherwise (extensions, so no positional copy call of the models changes its meaning).
 */

/** The model holds no selection flag: an unselected copy is a plain copy. */
fun GenericIdAndNameModel.copy(isSelected: Boolean): GenericIdAndNameModel = copy()

/** A copy with the line's editable (consignment) flag. */
fun DetailItemUiModel.copy(isConsigment: Boolean?): DetailItemUiModel = copy(isEdit = isConsigment)

/** A copy with the local file's path (its extra uri) and name. */
fun AttachmentParam.copy(localFilePath: String?, name: String): AttachmentParam = copy(extraUri = localFilePath, name = name)

/** A copy with another id and customer name. */
fun CustomerListModel.copy(id: Long?, customerName: String?): CustomerListModel = copy(id = id, name = customerName)
