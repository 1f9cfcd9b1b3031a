package usecase

import app.ralraren.RalraRenRepository

/** The stock correction's product lookups; the input screen reads an item's stock per warehouse through its repository. */
class ProductListUseCase(val repository: RalraRenRepository)
