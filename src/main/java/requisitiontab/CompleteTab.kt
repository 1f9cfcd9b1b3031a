package requisitiontab

import kotlinx.parcelize.Parcelize
import requisition3.ParcelableFlag

/**
 * The list category of the complete requisitions, which the overview header opens. Like the other
 * page categories it carries no state: one parcelable object handed to the list screen as its
 * EXTRA_DATA_PAGE_CATEGORY.
 */
@Parcelize
object CompleteTab : ParcelableFlag()
