package com.velsalia.mobile.core.utlis

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import binding.TextBindingAdapter
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.createnewdatabase.codeagent.CodeAgentModel
import com.velsalia.mobile.core.repository.dashboard.model.HomePageModel
import com.velsalia.mobile.core.services.remotemessage.ApprovalRemoteMessage
import com.velsalia.mobile.core.utlis.broadcaster.ApprovalBroadcastUtil
import com.velsalia.mobile.core.utlis.broadcaster.HppBroadcastUtil
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.consumeIntent
import com.velsalia.mobile.core.utlis.extension.discardIntent
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.trimmedEditText
import com.velsalia.mobile.core.utlis.glidemodule.BitmapCustomTarget
import com.velsalia.mobile.core.utlis.glidemodule.ignoreBitmap
import com.velsalia.mobile.core.utlis.glidemodule.ignoreSvgBitmap
import com.velsalia.mobile.core.utlis.glidemodule.ignoreSvgError
import com.velsalia.mobile.core.utlis.glidemodule.ignoreThrowable
import events.AddressEvent
import id.zelory.compressor.constraint.Compression as ImageFile
import util.ListUtils

// Shared single-argument callback; id selects which branch runs.
class SwitchMapper(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Each branch casts value to the type it expects, so a null or wrongly typed value throws. Ids
     * 18 and 19 give the same result. Every id not listed, including 29 and negatives, takes the
     * else branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> PercentageUtil.convert(value as String)
            1 -> PercentageUtil.convertHist(value as String)
            2 -> PercentageUtil.checkCommaNumber(value as String)
            3 -> PercentageUtil.onChar(value as String)
            4 -> PercentageUtil.unitFromString(value as String)
            5 -> PermissionHelper.unitFromDenied(value as String)
            6 -> PermissionHelper.handlePermission(value as String)
            7 -> ApprovalBroadcastUtil.defaultApprovalReceived(value as ApprovalRemoteMessage)
            8 -> HppBroadcastUtil.defaultHppReceived(value as ApprovalRemoteMessage)
            9 -> (value as AddressEvent).trimmedEditText()
            10 -> (value as Intent).consumeIntent()
            11 -> (value as Intent).discardIntent()
            12 -> BitmapCustomTarget.ignoreBitmap(value as Bitmap)
            13 -> BitmapCustomTarget.ignoreError(value as Throwable)
            14 -> ignoreSvgBitmap(value as Bitmap)
            15 -> ignoreSvgError(value as Throwable)
            16 -> (value as Bitmap).ignoreBitmap()
            17 -> (value as Throwable).ignoreThrowable()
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
                ListUtils.applyResolution(300, 500, image)
                TextBindingAdapter.configure(image)
                dj.a_2.P(image, Bitmap.CompressFormat.JPEG)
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
