package usecase

import app.ralraren.RalraRenRepository

/** The base price a stock correction starts from for an item: its nearest cost. */
class ProductByIdUseCase(private val repository: RalraRenRepository) {
    operator fun invoke(itemId: Long) = repository.nearestCost(itemId)
}
