/*
 * Maps an address-input domain to a derived value for Transformations.map, and $arity picks which
 * value. With $arity 0 it yields a Boolean that is true when the domain's address mode equals
 * SHIP_ADDRESS_MODE. Any other $arity yields one of four integer ids, chosen from the mode and the
 * edit flag. OtherAddressInputViewModel builds one instance of each kind over the same
 * domainLiveData.
 */
package app.address.input;

import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Function1 whose result depends on $arity, fixed at construction. The view model reference is
 * only null-checked.
 */
public final class AddressModeMapper implements Function1<Object, Object> {
    public final int $arity;
    public final OtherAddressInputViewModel viewModel;

    public AddressModeMapper(OtherAddressInputViewModel otherAddressInputViewModel, int i) {
        this.$arity = i;
        this.viewModel = otherAddressInputViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$arity;
        OtherAddressInputViewModel otherAddressInputViewModel = this.viewModel;
        OtherAddressInputFragmentDomain otherAddressInputFragmentDomain = (OtherAddressInputFragmentDomain) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(otherAddressInputViewModel, "this$0");
                // Intrinsics.areEqual compares null safely, so a domain with a null address mode
                // maps to false.
                return Boolean.valueOf(Intrinsics.areEqual(otherAddressInputFragmentDomain.getAddressMode(), "SHIP_ADDRESS_MODE"));
            // The mode is tested in order: SHIP first, then BILL. Only for any other mode does the
            // edit flag, passed through orFalse, choose between the last two ids. For example, a
            // BILL domain returns 2132018621 whatever its edit flag.
            default:
                Intrinsics.checkNotNullParameter(otherAddressInputViewModel, "this$0");
                // string resource id of the screen title
                return !Intrinsics.areEqual(otherAddressInputFragmentDomain.getAddressMode(), "SHIP_ADDRESS_MODE") ? !Intrinsics.areEqual(otherAddressInputFragmentDomain.getAddressMode(), "BILL_ADDRESS_MODE") ? PrimitiveExtensionsKt.orFalse(otherAddressInputFragmentDomain.isEditMode()) ? 2132019521 : 2132019513 : 2132018621 : 2132018792;
        }
    }
}
