package app.imagedetail

/**
 * The sections the detail page selects for its product (ProductDetailViewModel.onSelect): each
 * kind is held once, a later selection of the same kind replaces the earlier one.
 */
sealed class ProductDetailSection

/** The header: product name and code, main image, and the check note of the page's argument. */
data class SelectProductDetailHeader(
    val checkBy: String?,
    val imageUrl: String,
    val isRevised: Boolean?,
    val itemCode: String,
    val note: String?,
    val productName: String,
) : ProductDetailSection()

data class SelectProductDetailImage(val imageUrl: String) : ProductDetailSection()

/** The checked item the page was opened for, shown when it is missing from the stock. */
data class SelectProductDetailMiss(
    val date: String,
    val itemCode: String,
    val productName: String,
) : ProductDetailSection()

data class SelectProductDetailGroupPrice(val groupPrices: ArrayList<GroupPrice>) : ProductDetailSection()

data class SelectProductDetailImageGallery(val images: ArrayList<OtherImage>) : ProductDetailSection()

/** The checked item of the page's argument (its code and name). */
data class CheckedItemModel(val sku: String?, val productName: String?) : java.io.Serializable
