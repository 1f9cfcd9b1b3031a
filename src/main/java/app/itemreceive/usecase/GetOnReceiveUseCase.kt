package app.itemreceive.usecase

import receivesource.AccurateApiClient

/** The items currently on receive, asked of the account's data host through [repository]. */
class GetOnReceiveUseCase(val repository: AccurateApiClient)
