package app.otheraddress

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel

/** A copy with another status (the delete mark), as the address list's delete writes it. */
fun GenericLocationModel.copy(status: String?): GenericLocationModel = copy(_status = status)
