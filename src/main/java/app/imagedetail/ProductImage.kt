package app.imagedetail

import com.velsalia.mobile.core.repository.productstock.model.DataSet
import product.stock.model.ProductStockImageUiModel

/** A product image as the detail observer of another version names it. */
typealias ProductImage = ProductStockImageUiModel

/** A bar of the sales chart as the detail observer of another version names it. */
typealias ChartData = DataSet
