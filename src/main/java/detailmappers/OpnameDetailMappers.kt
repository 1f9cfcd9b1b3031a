package detailmappers

import app.inventory.model.DetailItemBrabeDexUiModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.DetailItemBrabeDexModel
import opnamemapping.asDetailItemBrabeDexUiModelList

/** A saved opname result's lines as its UI model holds them, numbered by their place. */
fun List<DetailItemBrabeDexModel>.toDetailItems(): ArrayList<DetailItemBrabeDexUiModel> = ArrayList(asDetailItemBrabeDexUiModelList())
