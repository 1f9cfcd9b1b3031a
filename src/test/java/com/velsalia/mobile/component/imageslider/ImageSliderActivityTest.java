/*
 * Sends ImageSliderActivity the extra the product detail sends: three images and a start index of
 * 1. The test then pages through them with the swipe arrows and closes the screen through the app
 * bar. The title counts from one and the view pager from zero, so pager index 1 reads "2/3". Each
 * title check runs after taps followed by SignedIn.pass().
 */
package com.velsalia.mobile.component.imageslider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.tap;

import android.content.Intent;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.imageslider.ExtraImageSliderDomain;
import testing.SignedIn;

/** Slide show: the product detail's images open on the tapped one; the arrows page through them, the bar closes it. */
@RunWith(RobolectricTestRunner.class)
public class ImageSliderActivityTest {
    @Test
    public void theArrowsPageThroughTheImages() {
        // What the product detail's image tap sends (ProductDetailFragment.openImageSlider): its images renumbered, the tapped one.
        ArrayList<GenericIdAndNameModel> images = new ArrayList<>();
        String[] names = {"kopi-depan.jpg", "kopi-samping.jpg", "kopi-belakang.jpg"};
        // Each image gets its position as its id (0, 1, 2) and its file name; the other
        // constructor fields are filled with nulls, blanks and zero.
        for (int i = 0; i < names.length; i++) images.add(new GenericIdAndNameModel((long) i, names[i], null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""));
        // A start index of 1 opens the slider on the second image, "kopi-samping.jpg".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageSliderActivity.class).putExtra("EXTRA_IMAGE_SLIDER_DOMAIN", new ExtraImageSliderDomain(1, images));
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        ImageSliderActivity slider = Robolectric.buildActivity(ImageSliderActivity.class, open).setup().get();
        // Pager index 1 of three images gives "2/3".
        assertEquals("2/3", slider.binding.title.getText().toString());
        assertEquals(1, slider.binding.viewPager.getCurrentItem());

        tap(slider.binding.swipePage.binding.nextSection);
        SignedIn.pass();
        assertEquals("3/3", slider.binding.title.getText().toString());
        assertEquals(2, slider.binding.viewPager.getCurrentItem());

        tap(slider.binding.swipePage.binding.prevSection);
        // Two back taps from index 2 land on index 0, so the title reads "1/3".
        tap(slider.binding.swipePage.binding.prevSection);
        SignedIn.pass();
        assertEquals("1/3", slider.binding.title.getText().toString());
        assertEquals(0, slider.binding.viewPager.getCurrentItem());

        // The app bar's listener is invoked directly instead of tapping a view.
        slider.binding.appBar.getListener().invoke();
        assertTrue(slider.isFinishing());
    }
}
