package app.itemreceive.usecase

import receivesource.AccurateApiClient

/** One page of the receive list by day, asked of the account's data host through [repository]. */
class GetReceiveListByDayUseCase(val repository: AccurateApiClient)
