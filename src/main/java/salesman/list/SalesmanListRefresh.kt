package salesman.list

import com.velsalia.mobile.core.utlis.Event

/**
 * The list loads again after a salesman was deleted (deletedName) or saved (savedName) on another
 * screen; which one changed does not matter to the list.
 */
fun SalesmanViewModel.refresh(deletedName: String? = null, savedName: String? = null) {
    selectedSalesman.value = Event(Unit)
}
