/*
 * Holds a Moshi converter, an Android context and a disposable container, shared through a
 * companion lateinit instance that must be assigned before first use.
 */
package com.velsalia.mobile.core.appmodule

import com.squareup.moshi.Moshi as JsonConverter

import android.annotation.SuppressLint
import android.content.Context

import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.LocalizeContextWrapper

import io.reactivex.rxjava3.disposables.DisposableContainer

class AppModule(
    val moshi: JsonConverter,
    val context: Context,
    val disposables: DisposableContainer
) {
    /**
     * Wraps the context anew on every read with the current Constants.LANGUAGE, so a language
     * change shows on the next access.
     */
    val contextLanguage: Context
        get() = LocalizeContextWrapper.wrap(context, Constants.LANGUAGE)

    companion object {
        // Reading instance before assignment throws UninitializedPropertyAccessException.
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: AppModule
    }

}
