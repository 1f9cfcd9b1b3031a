package branch

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/** The branch a one-line branch sheet starts from and writes its pick into (empty until picked). */
class BranchItemSource : MutableLiveData<BranchSelectionModel>()
