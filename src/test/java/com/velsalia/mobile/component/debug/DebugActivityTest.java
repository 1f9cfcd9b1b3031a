package com.velsalia.mobile.component.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testing.SignedIn.tap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hidden debug screen: its button shows the placeholder icon, a tap on the image clears it, the button shows it again. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
    @Test
    public void theButtonShowsTheIconAndATapOnTheImageClearsIt() {
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), DebugActivity.class.getName());
        assertEquals(DebugActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0).activityInfo.name);
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, open).setup().get();
        assertEquals("Tampilkan ikon", debug.binding.button.getText().toString());
        assertNull(debug.binding.imageView.getDrawable());
        tap(debug.binding.button);
        assertNotNull(shown(debug));
        tap(debug.binding.imageView);
        assertNull(shown(debug));
        tap(debug.binding.button);
        assertNotNull(shown(debug));
    }

    /** The icon the image shows (a cleared image keeps an empty bitmap drawable). */
    private static Bitmap shown(DebugActivity debug) {
        return ((BitmapDrawable) debug.binding.imageView.getDrawable()).getBitmap();
    }
}
