/*
 * Holds a nullable chart type name and a nullable list of DataSet entries.
 */
package com.velsalia.mobile.core.repository.productstock.model

data class Chart(val chartType: String?,val dataset: List<DataSet>?)
