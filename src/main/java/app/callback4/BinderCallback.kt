/*
 * Dispatches on an integer index to one of several screen actions, casting the stored target to
 * the matching activity type. Branches that read intent data return it directly, while action-only
 * branches fall through to return Unit, as does any index with no branch.
 */
package app.callback4

import app.purchase.paymentdetail.ReceiptDetailSheet as PurchasePaymentInfoSheet
import com.velsalia.mobile.alpha.productstock.presentation.productunit.search.ProductUnitSearchActivity
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity
import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity
import com.velsalia.mobile.alpha.purchase.detail.payment.PurchasePaymentDetailActivity
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel

/**
 * Shared callback for several screens; [index] selects which action runs on [target].
 */
class BinderCallback(
	val target: Any,
	val index: Int,
) : () -> Any {
	override fun invoke(): Any {
		val unit = Unit
		val `this` = target

		when (index) {
			6 -> {
				// The cast throws ClassCastException if the target is not this branch's activity
				// type.
				`this` as ProductUnitSearchActivity
				// Missing extras or a missing list both yield an empty list.
				return `this`.intent.extras?.getStringArrayList("EXTRA_UNIT_NAME_LIST") ?: ArrayList<String>()
			}
			7 -> {
				`this` as ProductWarehouseInputActivity
				`this`.viewModel.save(false)
			}
			9 -> {
				`this` as ProductSearchBribeTiaActivity
				return `this`
					.intent
					.getSerializableExtra("INTENT_KEY_PRODUCT_TRANSFER_ADD_PRODUCT") as ProductAndWarehouseModel
			}
			14 -> {
				`this` as PurchasePaymentDetailActivity
				val sheet = PurchasePaymentInfoSheet()
				// The sheet's own tag serves as the fragment transaction tag.
				sheet.show(`this`.supportFragmentManager, sheet.tag)
			}
		}
		return unit
	}
}
