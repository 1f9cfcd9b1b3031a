package form

import androidx.lifecycle.ViewModel

/**
 * The view model ViewModelFactory falls back to for a selector it has no case for. No screen
 * builds such a selector or reads a member of it, so it holds nothing.
 */
class EntryFormViewModel : ViewModel()
