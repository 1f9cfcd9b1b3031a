/*
 * Converts the detail DTO to CustomerDetail by mapping summary and outstanding, and passes the
 * attachment list through as is.
 */
@file:JvmName("CustomerDetailDtoKt")

package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerDetail

fun CustomerDetailDto.asDomainModel() = CustomerDetail(
    summary.asDomainModel(),
    outstanding.asDomainModel(),
    attachment
)
