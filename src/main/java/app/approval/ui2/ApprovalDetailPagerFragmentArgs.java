/*
 * Carries one approval domain object as the arguments of a navigation action. The constructor
 * stores the object in a map, and getArguments copies it into a Bundle. getApprovalDomain, equals,
 * hashCode and toString all read that stored value, and the last three also use the fixed action
 * id.
 */
package app.approval.ui2;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailFragmentDomain;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for one action. Values live in the map under "approval_domain", the key
 * that both getArguments() and getApprovalDomain read.
 */
public final class ApprovalDetailPagerFragmentArgs implements NavDirections {
    /**
     * Public and mutable. getArguments copies only the approval_domain entry, so any other key put
     * here never reaches the Bundle.
     */
    public final HashMap arguments = new HashMap();

    public ApprovalDetailPagerFragmentArgs(ApprovalDetailFragmentDomain approvalDomain) {
        arguments.put("approval_domain", approvalDomain);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("approval_domain")) {
            ApprovalDetailFragmentDomain approvalDomain = 
                (ApprovalDetailFragmentDomain) arguments.get("approval_domain");
            // The test is on the declared class, not on the value, so the same branch runs every
            // time; a null value takes the Parcelable branch and is stored as null.
            if (Parcelable.class.isAssignableFrom(ApprovalDetailFragmentDomain.class) 
                    || approvalDomain == null) {
                result.putParcelable("approval_domain", Parcelable.class.cast(approvalDomain));
            } else if (Serializable.class.isAssignableFrom(ApprovalDetailFragmentDomain.class)) {
                result.putSerializable("approval_domain", Serializable.class.cast(approvalDomain));
            } else {
                throw new UnsupportedOperationException(ApprovalDetailFragmentDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        return 2131361844;
    }

    @SuppressWarnings("unchecked")
    public ApprovalDetailFragmentDomain getApprovalDomain() {
        return (ApprovalDetailFragmentDomain) arguments.get("approval_domain");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ApprovalDetailPagerFragmentArgs that = (ApprovalDetailPagerFragmentArgs) object;
        // A removed key and a stored null both read back as null, so key presence is compared on
        // its own before the values.
        if (arguments.containsKey("approval_domain") != that.arguments.containsKey("approval_domain")) {
            return false;
        }
        if (getApprovalDomain() != null ? !getApprovalDomain().equals(that.getApprovalDomain()) : that.getApprovalDomain() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Key presence is not mixed in, so objects that are equal still get equal hashes. With a
        // null domain this step gives 31, and the next step gives 961 plus the action id.
        result = 31 * result + (getApprovalDomain() != null ? getApprovalDomain().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionApprovalListFragmentToApprovalDetailPagerFragment(actionId=" + getActionId() + "){"
            + "approvalDomain=" + getApprovalDomain()
            + "}";
    }
}
