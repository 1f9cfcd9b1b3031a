/*
 * Immutable value holder for a session, host, numeric data id and data alias, with equals,
 * hashCode and toString all built from those four fields. Equality checks the fields in a fixed
 * order and returns false at the first difference. The hash chains the same fields through
 * HashCombiner.mix and multiplications by 31.
 */
package app.credentials;

import common.HashCombiner;

import java.util.Objects;

import render.ParcelHelper;

public final class AccurateModuleCredentials {
    public final String session ;
    public final String host ;
    public final long dataId ;
    public final String dataAlias ;

    public AccurateModuleCredentials( String session, String host, long dataId, String dataAlias ) {
        this.session = session ;
        this.host = host ;
        this.dataId = dataId ;
        this.dataAlias = dataAlias ;
    }

    @Override
    public final boolean equals( Object o ) {
        if( this == o ) {
            return true ;
        } else {
            if( !( o instanceof AccurateModuleCredentials ) ) {
                return false ;
            } else {
                AccurateModuleCredentials other = ( AccurateModuleCredentials ) o ;
                if( !Objects.equals( this.session, other.session ) ) {
                    return false ;
                } else if( !Objects.equals( this.host, other.host ) ) {
                    return false ;
                } else if( this.dataId != other.dataId ) {
                    return false ;
                } else {
                    return Objects.equals( this.dataAlias, other.dataAlias ) ;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // session must be non-null here, because its hashCode is called directly; the same holds
        // for dataAlias in the return below.
        int result = this.session.hashCode() * 31 ;
        int combined = HashCombiner.mix( this.host, result, 31 ) ;
        long dataId = this.dataId ;
        // The long id is folded into an int by xoring its high 32 bits onto its low bits, as
        // Long.hashCode does: for dataId = 1L << 32 the shift gives 1, the xor gives 0x100000001,
        // and the cast keeps 1.
        return this.dataAlias.hashCode() + ( combined + ( int ) ( dataId ^ dataId >>> 32 ) ) * 31 ;
    }

    @Override
    public final String toString() {
        // The builder, the alias and the closing parenthesis are handed to
        // ParcelHelper.appendClosing, which returns the final string.
        return ParcelHelper.appendClosing( new StringBuilder( "AccurateModuleCredentials(session=" ).append( this.session ).append( ", host=" ).append( this.host )
                .append( ", dataId=" ).append( this.dataId ).append( ", dataAlias=" ), this.dataAlias, ')' ) ;
    }
}
