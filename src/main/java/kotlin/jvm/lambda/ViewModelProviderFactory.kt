/*
 * Resolves one view model for a fragment, choosing its class by kind, and works as a no-argument
 * function so it can be handed on as a lazy factory. Each call to invoke runs createViewModel.
 * That asks ownerProvider for the store owner at that moment, takes its view model store, picks
 * creation extras and a scope from e_2.v, and passes all four with the class to resolveViewModel.
 * Kinds 0 to 2 prefer the owner's extras when it offers them, while kinds 3 and up always take the
 * fragment's.
 */
package kotlin.jvm.lambda

import app.ui.callbacks.OtherAddressInputViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import billing.activation.BillingActivationViewModel
import com.bumptech.glide.e_2
import app.printer6.CreationExtrasProvider
import app.otheraddress.OtherAddressViewModel
import app.pricecategory.PriceCategoryViewModel
import app.rating.RatingViewModel
import resolver.resolveViewModel
import app.serialnumber.SerialNumberViewModel2
import app.serialnumber3.SerialNumberViewModel
import app.serialnumber4.SerialNumberSelectViewModel
import shipment.ShipmentViewModel

/**
 * kind is fixed at construction, and any value outside 0 to 8, negatives included, falls to the
 * last branch.
 */
class ViewModelProviderFactory(
    val fragment: Fragment,
    val ownerProvider: FragmentActivityProvider,
    val kind: Int
) : ( ) -> Any {

    fun createViewModel() = when ( kind ) {
        0 -> {
            // The owner is looked up on every call rather than stored, and the cast throws if
            // ownerProvider returns something that is not a ViewModelStoreOwner.
            val owner = ownerProvider.invoke() as ViewModelStoreOwner
            val viewModelStore = owner.viewModelStore
            // Use the owner's creation extras when it provides them, else the fragment's
            val extras = if ( owner is CreationExtrasProvider ) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }
            // Every branch makes the same scope call on the fragment, so kinds differ only in the
            // class and in where the extras come from.
            val scope = e_2.v( fragment )
            resolveViewModel( CostErrorHandler::class, viewModelStore, extras, scope )
        }
        1 -> {
            val owner = ownerProvider.invoke() as ViewModelStoreOwner
            val viewModelStore = owner.viewModelStore
            val extras = if ( owner is CreationExtrasProvider ) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }
            val scope = e_2.v( fragment )
            resolveViewModel( BillingActivationViewModel::class, viewModelStore, extras, scope )
        }
        2 -> {
            val owner = ownerProvider.invoke() as ViewModelStoreOwner
            val viewModelStore = owner.viewModelStore
            val extras = if ( owner is CreationExtrasProvider ) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }
            val scope = e_2.v( fragment )
            resolveViewModel( ShipmentViewModel::class, viewModelStore, extras, scope )
        }
        // From here on the owner supplies only the store; the extras always come from the
        // fragment, even when the owner is a CreationExtrasProvider.
        3 -> {
            val viewModelStore = ( ownerProvider.invoke() as ViewModelStoreOwner ).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val scope = e_2.v( fragment )
            resolveViewModel( OtherAddressInputViewModel::class, viewModelStore, extras, scope )
        }
        4 -> {
            val viewModelStore = ( ownerProvider.invoke() as ViewModelStoreOwner ).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val scope = e_2.v( fragment )
            resolveViewModel( OtherAddressViewModel::class, viewModelStore, extras, scope )
        }
        5 -> {
            val viewModelStore = ( ownerProvider.invoke() as ViewModelStoreOwner ).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val scope = e_2.v( fragment )
            resolveViewModel( PriceCategoryViewModel::class, viewModelStore, extras, scope )
        }
        6 -> {
            val viewModelStore = ( ownerProvider.invoke() as ViewModelStoreOwner ).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val scope = e_2.v( fragment )
            resolveViewModel( RatingViewModel::class, viewModelStore, extras, scope )
        }
        7 -> {
            val viewModelStore = ( ownerProvider.invoke() as ViewModelStoreOwner ).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val scope = e_2.v( fragment )
            resolveViewModel( SerialNumberViewModel2::class, viewModelStore, extras, scope )
        }
        8 -> {
            val viewModelStore = ( ownerProvider.invoke() as ViewModelStoreOwner ).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val scope = e_2.v( fragment )
            resolveViewModel( SerialNumberViewModel::class, viewModelStore, extras, scope )
        }
        else -> {
            // Reached for kind 9 and for every other value not listed above, so an unexpected kind
            // still yields this view model rather than failing.
            val viewModelStore = ( ownerProvider.invoke() as ViewModelStoreOwner ).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val scope = e_2.v( fragment )
            resolveViewModel( SerialNumberSelectViewModel::class, viewModelStore, extras, scope )
        }
    }

    /**
     * Each invocation resolves again, so whether the same instance comes back depends on
     * resolveViewModel.
     */
    override fun invoke(): Any = createViewModel()
}
