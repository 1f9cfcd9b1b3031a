package stockvalue

import model.ProductPriceModel

/** The chosen item's stock per warehouse, as the correction input's warehouse rows. */
class StockValueResult(@JvmField val value: List<ProductPriceModel>)
