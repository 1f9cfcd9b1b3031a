package app.productdetail

/** The commands of the product detail's options sheet, handed to the detail screen. */
enum class ProductDetailActionCommand {
    STOCK_ADJUSTMENT,
    VIEW_EDIT,
    DELETE_PRODUCT,
    ACTIVATE_STOCK
}
