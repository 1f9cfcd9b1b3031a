package app.itemreceive.model

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListByDayUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.OnReceiveUiModel

/**
 * A row of the paged home lists (overview, label, loading and data rows); the adapters tell the
 * kinds apart by their subclass.
 */
abstract class ListRow

/** A day of received items in the receive list by day. */
data class Receive(val data: ItemReceiveListByDayUiModel) : ListRow()

/** The receive overview header: one status and its count. */
data class OnReceive(val data: OnReceiveUiModel) : ListRow()

/** The rows of the receive home list go by this name too. */
typealias ReceiveRow = ListRow

/** The label row between the receive overview and its days; it carries no data. */
object ReceiveLabel : ListRow()
