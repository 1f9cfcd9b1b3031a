/*
 * Turns a monthly total into a placeholder CostModel row so it can sit in the same list as real
 * entries. The row gets id -1, empty strings, and the amount copied into totalAmount.
 */
@file:JvmName("CostModelKt")

package com.velsalia.mobile.core.repository.cost.list.model.list

fun CostMonthlyModel.asCostMonth(): CostModel{
    return CostModel(
        id = -1,
        number = "",
        groupMonth = this.groupMonth,
        amount = this.amount,
        transDate = "",
        otherPaymentDetailListName = "",
        otherPaymentDetailListAccountName = "",
        bank = BankModel(
            id = -1,
            no = "",
            name = "",
        ),
        lastAppKey = "",
        approvalStatus = "",
        totalAmount = this.amount,
    )
}
