package app.allproduct

/** What the all-products page asks of its view model. */
sealed class ProductAction {
    /** The search text typed in the activity's search bar, handed to this page. */
    data class AssetSearch(val query: String) : ProductAction()

    /** This page's search text changed: list the products that match it. */
    data class ProductSearch(val query: String) : ProductAction()
}
