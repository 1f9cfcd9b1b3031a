/*
 * Converts between DetailSerialNumber and the mutable DetailSerialNumberList, mapping number to
 * serialNumberNo and back; a round trip keeps id, quantity, status, type and expiry but loses the
 * other fields.
 */
@file:JvmName("DetailSerialNumberKt")

package com.velsalia.mobile.core.repository.sales.model

    /**
     * Fields with no counterpart in the list form come back null.
     */
    fun DetailSerialNumberList.asDetailSerial() = DetailSerialNumber(
        id = id,
        quantity = quantity,
        optLock = null,
        serialNumberHistoryId = null,
        salesInvoiceDetailId = null,
        seq = null,
        _status = _status,
        number = serialNumberNo,
        snType = snType,
        expiredDate = expiredDate,
        received = null
    )

    /**
     * received is always reset to null here, even when the source has a value.
     */
    fun DetailSerialNumber.asDetailSerialList() = DetailSerialNumberList(
        quantity = quantity,
        serialNumberNo = number,
        _status = _status,
        id = id,
        expiredDate = expiredDate,
        snType = snType,
        received = null
    )
    fun List<DetailSerialNumber>.asDetailSerialLists() = this.map { it.asDetailSerialList() }

    fun List<DetailSerialNumberList>.asDetailSerials() = this.map { it.asDetailSerial() }
