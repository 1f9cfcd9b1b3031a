package app.productsearch.adapter

/**
 * The product search screen as its recent-search rows know it: each row holds it, and the row's
 * remove action reaches the screen through it (BinderCallback 2).
 */
interface LastProductStockSearchListener
