/*
 * Same shape as the scanner action, but for the select screen. It holds a
 * SerialNumberSelectFragmentDomain under serial_number_select_domain, writes it into a Bundle for
 * navigation, and reports its own fixed action id. equals, hashCode and toString depend only on
 * that domain and the id, so two actions with equal domains compare equal.
 */
package app.serialnumber;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.component.serialnumber.select.SerialNumberSelectFragmentDomain;

import java.io.Serializable;
import java.util.HashMap;

import nav.ActionDirection;

public final class ToSerialNumberSelectFragmentAction implements ActionDirection {
    /**
     * The constructor's put makes containsKey true even when the domain is null. The map is
     * public, so removing the key changes what toBundle and equals see.
     */
    public final HashMap arguments = new HashMap<>() ;

    public ToSerialNumberSelectFragmentAction( SerialNumberSelectFragmentDomain domain ) {
        this.arguments.put( "serial_number_select_domain", domain ) ;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle() ;
        HashMap arguments = this.arguments ;
        if( arguments.containsKey( "serial_number_select_domain" ) ) {
            SerialNumberSelectFragmentDomain domain = ( SerialNumberSelectFragmentDomain ) arguments.get( "serial_number_select_domain" ) ;
            // The type check is on the declared class, not on the value, so for a Parcelable
            // domain class every call, null included, takes the putParcelable branch.
            if( Parcelable.class.isAssignableFrom( SerialNumberSelectFragmentDomain.class ) || domain == null ) {
                bundle.putParcelable( "serial_number_select_domain", ( Parcelable ) Parcelable.class.cast( domain ) ) ;
            } else {
                // Reached only when the class is not Parcelable and the value is non-null; if the
                // class is not Serializable either, no Bundle can hold it.
                if( !Serializable.class.isAssignableFrom( SerialNumberSelectFragmentDomain.class ) ) {
                    throw new UnsupportedOperationException( SerialNumberSelectFragmentDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum." ) ;
                }

                bundle.putSerializable( "serial_number_select_domain", ( Serializable ) Serializable.class.cast( domain ) ) ;
            }
        }

        return bundle ;
    }

    @Override
    public final int getActionId() {
        return 2131361875 ;
    }

    public final SerialNumberSelectFragmentDomain getSerialNumberSelectDomain() {
        return ( SerialNumberSelectFragmentDomain ) this.arguments.get( "serial_number_select_domain" ) ;
    }

    @Override
    public final boolean equals( Object o ) {
        boolean result = true ;
        if( this == o ) {
            return true ;
        } else {
            if( o != null ) {
                if( this.getClass() == o.getClass() ) {
                    ToSerialNumberSelectFragmentAction other = ( ToSerialNumberSelectFragmentAction ) o ;
                    // A difference in key presence alone makes the actions unequal, before the
                    // domains are even compared.
                    if( this.arguments.containsKey( "serial_number_select_domain" ) == other.arguments.containsKey( "serial_number_select_domain" ) ) {
                        if( this.getSerialNumberSelectDomain() != null ) {
                            if( this.getSerialNumberSelectDomain().equals( other.getSerialNumberSelectDomain() ) ) {
                                return result ;
                            }
                        } else if( other.getSerialNumberSelectDomain() == null ) {
                            return result ;
                        }
                    }

                    result = false ;
                    return result ;
                }
            }

            result = false ;
            return result ;
        }
    }

    @Override
    public final int hashCode() {
        int domainHash ;
        if( this.getSerialNumberSelectDomain() != null ) {
            domainHash = this.getSerialNumberSelectDomain().hashCode() ;
        } else {
            domainHash = 0 ;
        }

        // With a null domain this gives (0 + 31) * 31 + 2131361875 = 2131362836, one more than the
        // scanner action's null-domain hash because the two action ids differ by one.
        return ( domainHash + 31 ) * 31 + 2131361875 ;
    }

    @Override
    public final String toString() {
        return "ActionSerialNumberFragmentToSerialNumberSelectFragment(actionId=2131361875){serialNumberSelectDomain="
                + this.getSerialNumberSelectDomain() + "}" ;
    }
}
