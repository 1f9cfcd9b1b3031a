package app.productlist

/**
 * The screen that lists searched products (ProductSearchActivity); ProductStockAdapter2 is handed
 * it for its rows.
 */
interface ProductListListener
