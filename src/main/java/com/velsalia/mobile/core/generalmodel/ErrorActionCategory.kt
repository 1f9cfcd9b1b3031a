/*
 * Defines the kinds of action an error can be tied to, and each kind may carry an optional
 * caller-supplied title. getMessage turns any instance into display text. It returns that title
 * when one is set. Otherwise it falls back to a localized string resource looked up through the
 * given Context, so callers must pass a Context able to resolve this module's resources.
 */
package com.velsalia.mobile.core.generalmodel

import android.content.Context
import com.velsalia.mobile.core.R

/**
 * Because the class is sealed, the when in getMessage is exhaustive without an else branch. Each
 * new subclass must get its own branch there or compilation fails.
 */
sealed class ErrorActionCategory {

    data class Save(val title: String? = null) : ErrorActionCategory()
    data class Delete(val title: String? = null) : ErrorActionCategory()
    data class Edit(val title: String? = null) : ErrorActionCategory()
    data class Process(val title: String? = null) : ErrorActionCategory()
    data class Enter(val title: String? = null) : ErrorActionCategory()
    data class Print(val title: String? = null) : ErrorActionCategory()
    data class Share(val title: String? = null) : ErrorActionCategory()
    /**
     * Its fallback text is the same R.string.process resource that Process uses.
     */
    data class DeleteorEdit(val title: String? = null) : ErrorActionCategory()
    data class SaveAttachment(val title: String? = null) : ErrorActionCategory()
    data class Custom(val title: String? = null) : ErrorActionCategory()
    data class Add(val title: String? = null) : ErrorActionCategory()
    data class General(val title: String? = null) : ErrorActionCategory()
    data class Company(val title: String? = null) : ErrorActionCategory()


    /**
     * For example, Save() yields context.getString(R.string.save), while Save("Draft") yields
     * "Draft" and never reads resources.
     */
    fun getMessage(context: Context): String =
        when (this) {
            is Save -> title ?: context.getString(R.string.save)
            is Delete -> title ?: context.getString(R.string.delete)
            is Edit -> title ?: context.getString(R.string.edit)
            is Process -> title ?: context.getString(R.string.process)
            is Enter -> title ?: context.getString(R.string.enter)
            is Print -> title ?: context.getString(R.string.printText)
            is Share -> title ?: context.getString(R.string.shareText)
            is SaveAttachment -> title ?: context.getString(R.string.saveAttachmentMessage)
            is DeleteorEdit -> title ?: context.getString(R.string.process)
            is Custom -> title ?: context.getString(R.string.CustomMessageError)
            is Add -> title ?: context.getString(R.string.error_action_add)
            is General -> title ?: context.getString(R.string.error_action_general)
            is Company -> title ?: context.getString(R.string.error_action_company)

        }
}
