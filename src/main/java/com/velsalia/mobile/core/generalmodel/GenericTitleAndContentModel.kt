/*
 * Immutable Parcelable record of a title, content and optional display fields, passable through
 * Android bundles.
 */
package com.velsalia.mobile.core.generalmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Most text fields default to a dash, while colorContent stays null unless a caller supplies one.
 */
@Parcelize
data class GenericTitleAndContentModel(val id:Long =0, val title:String="-"
                                       ,val content:String ="-"
                                       ,val headline:String ="-"
                                       ,val contentExtra:String =""
                                       ,val colorContent: Int? =null
                                       ,val customValue:String =""
                                       ,val customValue2:String =""
) :Parcelable
