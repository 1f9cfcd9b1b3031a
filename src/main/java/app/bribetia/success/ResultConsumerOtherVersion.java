package app.bribetia.success;

import com.velsalia.mobile.alpha.bribetia.search.BribeTiaSearchActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case of ResultConsumer of another version that no file builds: kind 10 touches the transfer
 * search screen of another version (whose screen no file holds) before forwarding.
 */
final class ResultConsumerOtherVersion {
    public final void accept(Object p0, Function1 function1) {
        switch (0) {
            case 10: {
                // reading the field makes sure the activity class is initialized
                int initMarker = BribeTiaSearchActivity.initMarker;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            }
        }
    }
}
