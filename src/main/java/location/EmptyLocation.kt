package location

import app.location.EmptyLocationFactory
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel

/**
 * A location with no id and empty text fields, for records that have no address yet.
 */
fun GenericLocationModel.Companion.createEmptyLocation(): GenericLocationModel =
    EmptyLocationFactory.createEmptyLocation()
