package com.velsalia.mobile.useraccess.list

import com.velsalia.mobile.core.domain.model.setting.UserAccessModel

/** What a tap on the user access list asks the screen for. */
sealed class ClickActionDomain

/** A user's row: its detail. */
class DetailUserAccess(val item: UserAccessModel) : ClickActionDomain()

/** Load the whole list again (an empty keyword). */
object ReSync : ClickActionDomain()
