package app.permission

import com.velsalia.mobile.core.appmodule.StaticData

/** A company admin may open every menu and act on documents that others created. */
fun StaticData.hasFullAccess(): Boolean = isCompanyAdmin
