/*
 * Serializable project record with display helpers: a dash for missing descriptions and an Aktif
 * or Non-Aktif status label derived from the suspended flag.
 */
package com.velsalia.mobile.core.repository.project.model

import java.io.Serializable

import org.threeten.bp.LocalDate

import com.velsalia.mobile.core.R

import render.getString

data class ProjectModel(

    val id : Long? = 0L,
    var name : String = "",
    val suspended : Boolean? = false,
    val branchId : Long ?= null,

    val finished : Boolean? = false,
    val startDate : LocalDate ?= null,
    val finishDate : LocalDate ?= null,

    val description : String ?= null,

): Serializable {

    /**
     * Blank text counts as missing, so "  " also shows as "-".
     */
    val convertDescription: String
        get() = if(description.isNullOrBlank()) "-" else description

    /**
     * Only suspended == true gives Non-Aktif, so both false and null read as Aktif.
     */
    val status : String
        get() = if(suspended == true) "Non-Aktif" else "Aktif"

    companion object{
        // Built once when the class is loaded
        val default: ProjectModel = ProjectModel(id = 0L, name = getString(R.string.lbl_non_aktif), suspended = false)
    }
}
