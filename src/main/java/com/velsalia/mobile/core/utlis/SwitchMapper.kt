package com.velsalia.mobile.core.utlis

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.createnewdatabase.codeagent.CodeAgentModel
import com.velsalia.mobile.core.repository.dashboard.model.HomePageModel
import com.velsalia.mobile.core.services.remotemessage.ApprovalRemoteMessage
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.glidemodule.BitmapCustomTarget
import id.zelory.compressor.constraint.Compression as ImageFile
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution

// Shared single-argument callback; id selects which branch runs.
class SwitchMapper(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Each branch casts value to the type it expects, so a null or wrongly typed value throws. Ids
     * 18 and 19 give the same result. Every id not listed, including 29 and negatives, takes the
     * else branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (id) {
            // Ids 0 to 6, 9 to 11 and 14 to 17 are the no-op default listeners of the percentage,
            // permission, address, intent and image-loading helpers (the helpers declare them as
            // `= {}` defaults): the cast only checks the argument's type, and the result is Unit.
            0, 1, 2, 3, 4, 5, 6 -> { value as String; Unit }
            // Ids 7 and 8: the approval and HPP broadcast helpers' default (no-op) receivers.
            7, 8 -> { value as ApprovalRemoteMessage?; Unit }
            9 -> Unit
            10, 11 -> { value as Intent; Unit }
            12 -> BitmapCustomTarget.ignoreBitmap(value as Bitmap)
            13 -> BitmapCustomTarget.ignoreError(value as Throwable)
            14, 16 -> { value as Bitmap; Unit }
            15, 17 -> { value as Throwable; Unit }
            18 -> (value as GenericIdAndNameModel).name.lowercase().capitalizeEachWord()
            19 -> (value as GenericIdAndNameModel).name.lowercase().capitalizeEachWord()
            // Ids 20 to 23 and 26 return value unchanged; the cast only checks its type.
            20 -> value as Boolean
            21 -> value as Boolean
            22 -> value as List<*>
            23 -> value as CodeAgentModel
            // Runs four steps on the same image in order and returns Unit, so the caller gets no
            // value.
            24 -> {
                val image = value as ImageFile
                image.resolution(300, 500)
                image.quality(80)
                image.format(Bitmap.CompressFormat.JPEG)
                com.bumptech.glide.f_2.m0(image)
                Unit
            }
            25 -> {
                // Only the type check remains; the result is always Unit.
                value as Boolean
                Unit
            }
            26 -> value as Drawable
            27 -> (value as List<*>).isNotEmpty()
            // outstandingPurchase may be null; the null-safe call then passes null on to
            // formatCurrency.
            28 -> (value as HomePageModel).outstandingPurchase?.overdueAmount.formatCurrency()
            else -> (value as HomePageModel).outstandingSales?.overdueAmount.formatCurrency()
        }
    }
}
