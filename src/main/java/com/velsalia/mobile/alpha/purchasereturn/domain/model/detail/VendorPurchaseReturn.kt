package com.velsalia.mobile.alpha.purchasereturn.domain.model.detail

/**
 * Доменное представление поставщика для модуля возврата закупок.
 *
 * @property id внутренний идентификатор поставщика; может быть `null`.
 * @property name отображаемое имя поставщика.
 * @property vendorNo номер поставщика.
 * @property billAddressId id адреса для выставления счёта.
 * @property defaultTermId id условий оплаты по умолчанию.
 * @property suspended признак приостановки; `null` — статус неизвестен.
 * @property useBillNumber признак использования номера счёта.
 * @property defaultIncTax применять ли налог по умолчанию.
 */
data class VendorPurchaseReturn(
    val id: Long?,
    val name: String?,
    val vendorNo: String?,
    val billAddressId: Long,
    val defaultTermId: Long,
    val suspended: Boolean?,
    val useBillNumber: Boolean,
    val defaultIncTax: Boolean
)
