package testing;

import android.os.Looper;

import com.velsalia.mobile.component.InputFieldBasicNewUi;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a test does on a screen as the user does it. */
public final class Ui {
    private Ui() {
    }

    /** Types as the user does: the field takes the focus, then the text. */
    public static void type(InputFieldBasicNewUi field, String text) {
        field.getBinding().inputfieldBasicInputBasic.requestFocus();
        field.getBinding().inputfieldBasicInputBasic.setText(text);
    }

    /** Lets time pass: the app's buttons drop clicks within 750 ms of the last one (and of the clock's start). */
    public static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets the requests' worker threads answer and the main thread take their results. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
