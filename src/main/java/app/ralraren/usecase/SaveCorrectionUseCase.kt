/*
 * Lets callers save one stock correction by calling the use case as a function. It returns
 * RalraRenRepository.saveCorrection's Observable unchanged.
 */
package app.ralraren.usecase

import app.ralraren.RalraRenRepository
import com.velsalia.mobile.alpha.ralraren.domain.models.RalraRenSave

/** Saves one stock correction. */
class SaveCorrectionUseCase(private val repository: RalraRenRepository) {
    operator fun invoke(save: RalraRenSave) = repository.saveCorrection(save)
}
