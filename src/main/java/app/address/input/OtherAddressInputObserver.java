/*
 * Reacts to values from the address-input screen, and $arity chooses the reaction. A submitted
 * domain either goes through a confirm dialog or is posted to the shared view model's
 * mutableDetail inside an Event. A Boolean locks or unlocks the five input fields. An Integer is
 * turned into the app bar title through getString. Each branch returns Unit.INSTANCE, as a
 * Function1 callback must return a value.
 */
package app.address.input;

import app.otheraddress.OtherAddressViewModel;

import com.velsalia.mobile.component.databinding.FragmentOtherAddressInputBinding;
import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragment;
import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OtherAddressInputObserver implements Function1<Object, Object> {
    public final int $arity;
    public final OtherAddressInputFragment fragment;

    public OtherAddressInputObserver(OtherAddressInputFragment other_address_input_fragment, int i) {
        this.$arity = i;
        this.fragment = other_address_input_fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                OtherAddressInputFragmentDomain otherAddressInputFragmentDomain = (OtherAddressInputFragmentDomain) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(otherAddressInputFragmentDomain, "it");
                // Edit mode is read from the view model's current domain, not from the incoming
                // one. When the view model holds no current domain, null is passed to orFalse.
                OtherAddressInputFragmentDomain currentDomain = this.fragment.getViewModel().getCurrentDomain();
                if (PrimitiveExtensionsKt.orFalse(currentDomain != null ? currentDomain.isEditMode() : null)) {
                    // In edit mode the incoming domain is handed to showConfirmDialog with true
                    // instead of being posted directly.
                    this.fragment.showConfirmDialog(true, otherAddressInputFragmentDomain);
                } else {
                    // Outside edit mode the domain reaches the shared view model at once, with no
                    // dialog.
                    this.fragment.getSharedViewModel().mutableDetail.setValue(new Event(otherAddressInputFragmentDomain));
                }
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The flag is inverted: true disables all five fields and false enables them.
                // inputField3 is set last but gets the same value.
                boolean enabled = !bool.booleanValue();
                FragmentOtherAddressInputBinding binding = this.fragment.getBinding();
                binding.inputField1.setEnabledField(enabled);
                binding.inputField2.setEnabledField(enabled);
                binding.inputField4.setEnabledField(enabled);
                binding.inputField5.setEnabledField(enabled);
                binding.inputField3.setEnabledField(enabled);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The Integer is used as a string resource id for the app bar title.
                this.fragment.getBinding().appBar.setTitle(this.fragment.getString(num.intValue()));
                return Unit.INSTANCE;
        }
    }
}
