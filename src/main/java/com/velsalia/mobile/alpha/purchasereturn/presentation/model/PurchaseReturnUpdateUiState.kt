/*
 * Holds the result of a purchase return update and picks the headline, sub-headline and number to
 * show. Each getter branches on isPurchaseReturnDeletedState. That flag depends only on the
 * deleted number, so a deleted number takes precedence over a saved one.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import androidx.annotation.StringRes
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

class PurchaseReturnUpdateUiState(
    private val deletedPurchaseReturnNumber: String?,
    private val savedPurchaseReturnNumber: String?
) {

    @StringRes
    fun getHeadline(): Int {
        return if (isPurchaseReturnDeletedState) {
            R.string.text_purchase_return_deleted
        } else {
            R.string.message_purchase_return_update_saved
        }
    }

    fun getPurchaseReturnNumber(): String {
        // When the chosen number is null, this returns an empty string rather than null.
        return if (isPurchaseReturnDeletedState) {
            deletedPurchaseReturnNumber.orEmpty()
        } else {
            savedPurchaseReturnNumber.orEmpty()
        }
    }

    @StringRes
    fun getSubHeadline(): Int {
        return if (isPurchaseReturnDeletedState) {
            R.string.message_purchase_return_delete_successful
        } else {
            R.string.message_purchase_return_update_successful
        }
    }

    /**
     * Both numbers can be set at once, and the deleted state still wins. For example, deleted
     * "PR-1" with saved "PR-2" shows PR-1 together with the delete strings.
     */
    val isPurchaseReturnDeletedState: Boolean
        get() = deletedPurchaseReturnNumber.isNotBlankOrNull()
}
