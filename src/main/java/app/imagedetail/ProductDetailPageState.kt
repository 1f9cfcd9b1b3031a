package app.imagedetail

import com.velsalia.mobile.core.repository.productstock.model.ImageModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.repository.productstock.model.PurchaseHistory

/** A row of the detail page's purchase card: one purchase price history entry. */
typealias GroupPrice = PurchaseHistory

/** One image of the detail page's other-images gallery. */
typealias OtherImage = ImageModel

/**
 * The detail page's load state (ProductDetailViewModel.productDetailState): loading until the
 * product detail arrives, then Success with the loaded detail, or Error when the load failed.
 */
sealed class ProductDetailPageState

class Loading : ProductDetailPageState()

class Error(val throwable: Throwable? = null) : ProductDetailPageState()

/** The loaded detail; with no detail (the binding's plain success state) every value is empty. */
class Success(val detail: ProductStockDetailModel? = null) : ProductDetailPageState() {
    /** The first of the product's images is its main image. */
    val imageUrl: String
        get() = detail?.detailItemImage?.firstOrNull()?.fileName.orEmpty()
    val barcode: String
        get() = detail?.upcNo.orEmpty()
    val sku: String
        get() = detail?.no.orEmpty()
    val name: String
        get() = detail?.name.orEmpty()
    val purchaseList: List<GroupPrice>?
        get() = detail?.purchasePriceHistory?.let { ArrayList(it) }
    /** The images after the main one. */
    val otherImage: List<OtherImage>?
        get() = detail?.detailItemImage?.drop(1)?.let { ArrayList(it) }
}
