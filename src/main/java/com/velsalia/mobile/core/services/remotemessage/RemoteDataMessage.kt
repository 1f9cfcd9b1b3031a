/*
 * Envelope for a remote data message that wraps an optional ApprovalRemoteMessage payload with
 * type, database, id and title fields.
 */
package com.velsalia.mobile.core.services.remotemessage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDataMessage(
    val notifType:String? = "",
    val databaseId:Long? = 0,
    val databaseAlias:String? = "",
    val id :Long? = 0,
    val notifData: ApprovalRemoteMessage?,
    val title:String? = ""
)
