package mappers

import app.address.GenericIdAndNameUiModel
import com.velsalia.mobile.alpha.garredex.domain.models.GenericIdAndName
import util.ListUtils

// An opname result's warehouse, branch, categories and vendors as its saved UI model holds them.

fun GenericIdAndName.toIdAndName(): GenericIdAndNameUiModel = ListUtils.toUiModel(this)

fun List<GenericIdAndName>.toIdAndNameList(): ArrayList<GenericIdAndNameUiModel> = ArrayList(ListUtils.toUiModels(this))
