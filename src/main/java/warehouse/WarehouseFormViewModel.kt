package warehouse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.chip2.ChipModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseDetailModel

/**
 * The warehouse form's view model (ProductWarehouseFormActivity and its binding
 * ActivityProductWarehouseFormBindingImpl). The binding reads the address parts as primary to
 * quinary (street, city, province, zip code, country); the screen reads the same values as
 * description, address, city, province and country, in the save model's order.
 */
class WarehouseFormViewModel : ViewModel() {
    @JvmField val title = MutableLiveData("Tambah Gudang")
    @JvmField val subtitle: MutableLiveData<String> = title
    @JvmField val isLoading = MutableLiveData(true)
    @JvmField val name = MutableLiveData<String>()
    @JvmField val primaryAddress = MutableLiveData<String>()
    @JvmField val secondaryAddress = MutableLiveData<String>()
    @JvmField val tertiaryAddress = MutableLiveData<String>()
    @JvmField val quaternaryAddress = MutableLiveData<String>()
    @JvmField val quinaryAddress = MutableLiveData<String>()
    val description: MutableLiveData<String> get() = primaryAddress
    val address: MutableLiveData<String> get() = secondaryAddress
    val city: MutableLiveData<String> get() = tertiaryAddress
    val province: MutableLiveData<String> get() = quaternaryAddress
    val country: MutableLiveData<String> get() = quinaryAddress

    /** The "all users" box: with it, no role or user list is sent. */
    @JvmField val isDefault = MutableLiveData(false)
    val isAllRole: MutableLiveData<Boolean> get() = isDefault

    /** The checked status radio button's view id; shown only for a warehouse being changed. */
    @JvmField val status = MutableLiveData<Int>()
    val selectedStatusId: MutableLiveData<Int> get() = status
    @JvmField val statusVisible = MutableLiveData(false)

    @JvmField val saveEnabled: LiveData<Boolean> = name.map { !it.isNullOrBlank() }

    /** The loaded warehouse; the form's chips are checked from it. */
    val formData = MutableLiveData<ProductWarehouseDetailModel>()
    val selectedRoles = MutableLiveData<List<ChipModel>>()
    val selectedUsers = MutableLiveData<List<ChipModel>>()

    fun toChipItems(list: List<GenericIdAndNameModel>, checkedIds: Collection<Long?> = emptyList()): List<ChipModel> =
        list.map { ChipModel(it.id ?: 0L, it.name, it.name, it.id in checkedIds) }
}
