/*
 * Bundles one detail view: a summary plus optional lists of detail items, attachments and receive
 * history, built by a Moshi-generated JSON adapter and passable as Java Serializable.
 */
package com.velsalia.mobile.alpha.bribetia.domain.dto

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem
import com.velsalia.mobile.core.repository.bribetia.model.ReceiveHistory
import com.velsalia.mobile.core.repository.bribetia.model.Summary

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Each list is nullable with an empty default, so a field missing from the JSON yields an empty
 * list while an explicit null stays null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BribeTiaDetailDto(
    val summary: Summary = Summary(),
    val detailItem: List<DetailItem>? = mutableListOf(),
    var attachment: List<Attachment>? = mutableListOf(),
    var receiveHistory: List<ReceiveHistory>? = mutableListOf()
) : Serializable
