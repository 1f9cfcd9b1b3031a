/*
 * Navigation action that carries one OtherAddressInputFragmentDomain under the key
 * "other_address_domain" and turns it into a Bundle for the navigation component. The value sits
 * in a map, and getArguments, getOtherAddressDomain, equals and hashCode all read that same entry.
 * Equality covers only that entry, while the action id is a fixed constant returned by
 * getActionId.
 */
package app.otheraddress;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class OtherAddressInputArgs implements NavDirections {
    public final HashMap args = new HashMap();

    public OtherAddressInputArgs(OtherAddressInputFragmentDomain otherAddressDomain) {
        args.put("other_address_domain", otherAddressDomain);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap args = this.args;
        // The key is present after construction even when the domain passed in was null, because
        // the constructor puts it unconditionally.
        if (args.containsKey("other_address_domain")) {
            OtherAddressInputFragmentDomain otherAddressDomain = (OtherAddressInputFragmentDomain) args.get("other_address_domain");
            // A null domain is stored with putParcelable whatever its class. A non-null one is
            // stored as Parcelable when its class implements that interface, and otherwise as
            // Serializable.
            if (Parcelable.class.isAssignableFrom(OtherAddressInputFragmentDomain.class) || otherAddressDomain == null) {
                bundle.putParcelable("other_address_domain", (Parcelable) Parcelable.class.cast(otherAddressDomain));
            } else if (Serializable.class.isAssignableFrom(OtherAddressInputFragmentDomain.class)) {
                bundle.putSerializable("other_address_domain", (Serializable) Serializable.class.cast(otherAddressDomain));
            } else {
                // Only reached for a non-null domain whose class implements neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(OtherAddressInputFragmentDomain.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361861;
    }

    public final OtherAddressInputFragmentDomain getOtherAddressDomain() {
        return (OtherAddressInputFragmentDomain) this.args.get("other_address_domain");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OtherAddressInputArgs.class != obj.getClass()) {
            return false;
        }
        OtherAddressInputArgs otherAddressInputArgs = (OtherAddressInputArgs) obj;
        if (this.args.containsKey("other_address_domain") != otherAddressInputArgs.args.containsKey("other_address_domain")) {
            return false;
        }
        // Null-safe comparison: two nulls match, null against non-null does not, and otherwise the
        // domain's own equals decides.
        if (getOtherAddressDomain() != null ? !getOtherAddressDomain().equals(otherAddressInputArgs.getOtherAddressDomain()) : otherAddressInputArgs.getOtherAddressDomain() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null domain this is (0 + 31) * 31 + 2131361861 = 961 + 2131361861 = 2131362822.
        // With a non-null domain the int arithmetic wraps silently on overflow.
        return (((getOtherAddressDomain() != null ? getOtherAddressDomain().hashCode() : 0) + 31) * 31) + 2131361861;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionOtherAddressFragmentToOtherAddressInputFragment(actionId=2131361861){otherAddressDomain=");
        sb.append(getOtherAddressDomain());
        sb.append("}");
        return sb.toString();
    }
}
