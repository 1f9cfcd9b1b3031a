/*
 * Navigation action that carries a SerialNumberScannerFragmentDomain to the scanner screen. The
 * constructor stores the domain in an arguments map, toBundle copies it into a Bundle under
 * serial_number_domain, and getActionId returns the fixed action id. equals, hashCode and toString
 * depend only on that one argument plus the action id.
 */
package app.serialnumber;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragmentDomain;

import java.io.Serializable;
import java.util.HashMap;

import nav.ActionDirection;

public final class ToSerialNumberScannerFragmentAction implements ActionDirection {
    /**
     * Keyed by argument name. The constructor puts the key even for a null domain, since HashMap
     * accepts null values.
     */
    public final HashMap arguments = new HashMap<>() ;

    public ToSerialNumberScannerFragmentAction( SerialNumberScannerFragmentDomain domain ) {
        this.arguments.put( "serial_number_domain", domain ) ;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle() ;
        HashMap arguments = this.arguments ;
        if( arguments.containsKey( "serial_number_domain" ) ) {
            SerialNumberScannerFragmentDomain domain = ( SerialNumberScannerFragmentDomain ) arguments.get( "serial_number_domain" ) ;
            // A null domain also goes through putParcelable, because casting null to Parcelable
            // succeeds. A non-Parcelable type falls back to Serializable, and a type that is
            // neither throws.
            if( Parcelable.class.isAssignableFrom( SerialNumberScannerFragmentDomain.class ) || domain == null ) {
                bundle.putParcelable( "serial_number_domain", ( Parcelable ) Parcelable.class.cast( domain ) ) ;
            } else {
                if( !Serializable.class.isAssignableFrom( SerialNumberScannerFragmentDomain.class ) ) {
                    throw new UnsupportedOperationException( SerialNumberScannerFragmentDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum." ) ;
                }

                bundle.putSerializable( "serial_number_domain", ( Serializable ) Serializable.class.cast( domain ) ) ;
            }
        }

        return bundle ;
    }

    @Override
    public final int getActionId() {
        return 2131361874 ;
    }

    public final SerialNumberScannerFragmentDomain getSerialNumberDomain() {
        return ( SerialNumberScannerFragmentDomain ) this.arguments.get( "serial_number_domain" ) ;
    }

    @Override
    public final boolean equals( Object o ) {
        boolean result = true ;
        if( this == o ) {
            return true ;
        } else {
            if( o != null ) {
                // Requires exactly the same class, so another ActionDirection holding an equal
                // domain is never equal.
                if( this.getClass() == o.getClass() ) {
                    ToSerialNumberScannerFragmentAction other = ( ToSerialNumberScannerFragmentAction ) o ;
                    // Both maps must agree on holding the key, and then the domains must be equal
                    // or both null.
                    if( this.arguments.containsKey( "serial_number_domain" ) == other.arguments.containsKey( "serial_number_domain" ) ) {
                        if( this.getSerialNumberDomain() != null ) {
                            if( this.getSerialNumberDomain().equals( other.getSerialNumberDomain() ) ) {
                                return result ;
                            }
                        } else if( other.getSerialNumberDomain() == null ) {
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
        if( this.getSerialNumberDomain() != null ) {
            domainHash = this.getSerialNumberDomain().hashCode() ;
        } else {
            domainHash = 0 ;
        }

        // For a null domain the result is (0 + 31) * 31 + 2131361874 = 2131362835; a non-null
        // domain's hash replaces the 0, and the arithmetic wraps on int overflow.
        return ( domainHash + 31 ) * 31 + 2131361874 ;
    }

    @Override
    public final String toString() {
        return "ActionSerialNumberFragmentToSerialNumberScannerFragment(actionId=2131361874){serialNumberDomain=" + this.getSerialNumberDomain()
                + "}" ;
    }
}
