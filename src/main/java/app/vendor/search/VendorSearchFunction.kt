/*
 * Acts for a VendorSearchViewModel in the role that kind picks: it sets hasVendors from a vendor
 * list, sets showSearchResult from a loading flag, or fetches one page of vendors from the view
 * model's repository. The first two roles return Unit.
 */
package app.vendor.search

import app.vendor.VendorFilterModel
import app.vendor.remote.VendorRepository2
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO

// kind 0: vendor list observer, kind 1: loading observer, any other kind: page loader
class VendorSearchFunction(
    private val viewModel: VendorSearchViewModel,
    private val kind: Int
) : Function1<Any?, Any> {
    override operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // A null list counts as empty, so hasVendors becomes false for it.
                val vendors = value as ArrayList<*>?
                viewModel.hasVendors.value = !vendors.isNullOrEmpty()
                return Unit
            }
            1 -> {
                val isLoading = value as Boolean
                val showSearchResult = viewModel.showSearchResult
                // While loading, results are hidden: the assignment always writes false here.
                if (isLoading) {
                    showSearchResult.value = !isLoading
                } else {
                    // visible once there is a keyword or a non-empty list
                    showSearchResult.value = (viewModel.searchQuery.getString().isNotBlank() ||
                        !(viewModel.selectedVendorId.value as List<*>?).isNullOrEmpty()) && !isLoading
                }
                return Unit
            }
            else -> {
                val page = value as Int
                // The selected vendor ids reach the filter as their toString form, so a list of 3
                // and 7 becomes the text "[3, 7]".
                val vendorFilterModel = VendorFilterModel(
                    viewModel.isSearching,
                    viewModel.searchQuery.getString(),
                    viewModel.selectedVendorId.value.toString()
                )
                val repository = viewModel.vendorRepository.value as VendorRepository2
                val response = repository.getVendorList(vendorFilterModel, page)
                // Converts the page response with toVendorListResponse and returns the resulting
                // stream as the untyped result.
                return response.threadIO()
                    .map { it.toVendorListResponse() }
            }
        }
    }
}
