/*
 * Turns a SerialNumberIntent into the activity's result and closes the screen. Variant 0 reports
 * code 5100 and any other variant code 5000, and both carry the intent under
 * EXTRAS_SERIAL_NUMBER_INTENT. It returns Unit so it can serve as a Kotlin one-argument callback;
 * a value of any other type fails the cast.
 */
package app.serialnumber;

import android.app.Activity;
import android.content.Intent;

import com.velsalia.mobile.component.serialnumber.SerialNumberActivity;
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SerialNumberActivityResultHandler implements Function1 {
    public final int variant ;
    public final SerialNumberActivity activity ;

    public SerialNumberActivityResultHandler( SerialNumberActivity activity, int variant ) {
        this.variant = variant ;
        this.activity = activity ;
    }

    @Override
    public final Object invoke( Object value ) {
        Activity activity = this.activity ;
        SerialNumberIntent intent = ( SerialNumberIntent ) value ;
        // Only the result code differs between the two cases; the extra key is shared, so the
        // receiver reads both results the same way.
        switch( this.variant ) {
            case 0: {
                Intent result = new Intent() ;
                result.putExtra( "EXTRAS_SERIAL_NUMBER_INTENT", intent ) ;
                activity.setResult( 5100, result ) ;
                activity.finish() ;
                return Unit.INSTANCE ;
            }
            default: {
                Intent result = new Intent() ;
                result.putExtra( "EXTRAS_SERIAL_NUMBER_INTENT", intent ) ;
                activity.setResult( 5000, result ) ;
                activity.finish() ;
                return Unit.INSTANCE ;
            }
        }
    }
}
