package textinfo

import androidx.lifecycle.ViewModel

/** The report info screen's view model; the screen's texts are set by the activity itself. */
class TextInfoViewModel : ViewModel()
