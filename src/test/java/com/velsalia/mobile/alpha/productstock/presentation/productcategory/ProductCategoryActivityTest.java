/*
 * Tests the product category screen, reached from the product form's category field. categories()
 * signs in, opens a new product form and returns the intent that the field starts, and each test
 * builds the screen from that intent. add() opens the add sheet, checks that submit is off while
 * the name is empty, saves, waits for the view model's SUCCESS status and dismisses the sheet. One
 * test adds two names and reopens the screen to read them beside the default category. The other
 * recreates the activity while the sheet is open, expects the sheet gone, and then adds a name
 * through the new instance.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productcategory;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductCategoryBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.productstock.category.CategoryFormSheet;
import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;

/** The product categories, as the product form's category field opens them (ProductCategoryLauncher). */
@RunWith(RobolectricTestRunner.class)
public class ProductCategoryActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void twoCategoriesAreAddedAndListedAndAnEmptyNameCannotBeSaved() {
        Intent intent = categories();
        ProductCategoryActivity screen = Robolectric.buildActivity(ProductCategoryActivity.class, intent).setup().get();
        ActivityProductCategoryBinding binding = binding(screen);

        add(screen, binding, "Minuman");
        add(screen, binding, "Makanan");

        // The screen opened again lists what was saved.
        ProductCategoryActivity again = Robolectric.buildActivity(ProductCategoryActivity.class, intent).setup().get();
        // Three rows are expected: the two added and the default Umum, listed by name, so Makanan,
        // Minuman, Umum.
        await(() -> names(again).size() == 3, "both categories and the default one");
        assertEquals(List.of("Makanan", "Minuman", "Umum"), names(again));
    }

    /** Turned while the add form shows, the categories come back without it; the add button's form then saves. */
    @Test
    public void theFormOpensAgainAfterTheScreenTurns() {
        ActivityController<ProductCategoryActivity> controller = Robolectric.buildActivity(ProductCategoryActivity.class, categories()).setup();
        openForm(controller.get(), binding(controller.get()));

        // recreate runs the activity through a configuration change. controller.get then returns
        // the new instance, so its binding is read again before the add.
        controller.recreate();
        SignedIn.pass();
        ProductCategoryActivity turned = controller.get();
        // No CategoryFormSheet may come back after the recreate.
        assertFalse(turned.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CategoryFormSheet));
        add(turned, binding(turned), "Minuman");
    }

    /** The product form's category field opens the categories (signed in, a new database). */
    private Intent categories() {
        SignedIn.open();
        SignedIn.result(StaticData.INSTANCE.getAlphaInit());
        ProductStockInputActivity form = Robolectric.buildActivity(ProductStockInputActivity.class,
                new Intent(app, ProductStockInputActivity.class).putExtra("EXTRA_PRODUCT_ID", -1L)).setup().get();
        // The field's tappable view is e in unitDropSelect's binding. Its tap starts the
        // categories for a result.
        SignedIn.tap(form.binding.unitDropSelect.getBinding().e);
        Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ProductCategoryActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return intent;
    }

    private static ActivityProductCategoryBinding binding(ProductCategoryActivity screen) {
        // The screen's layout root is the content frame's first child, and findBinding returns the
        // data binding attached to it.
        return DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The add button's form: save stays off while the name is empty; a saved name closes with the header's close. */
    private void add(ProductCategoryActivity screen, ActivityProductCategoryBinding binding, String name) {
        CategoryFormSheet sheet = openForm(screen, binding);
        assertFalse(sheet.binding.submitButton.isEnabled());
        sheet.binding.inputText.setText(name);
        SignedIn.tap(sheet.binding.submitButton);
        // The save finishes after the tap. Waiting for SUCCESS in saveStatus makes the next step
        // see the stored name.
        await(() -> "SUCCESS".equals(sheet.getViewModel().saveStatus.getValue()), "saved " + name);
        // The sheet is dismissed by hand so that the next add opens a fresh one.
        sheet.dismiss();
        SignedIn.pass();
    }

    private static CategoryFormSheet openForm(ProductCategoryActivity screen, ActivityProductCategoryBinding binding) {
        SignedIn.tap(binding.addButton);
        SignedIn.pass();
        // The sheet comes from the activity's productCategoryFragment field and is only used once
        // it is resumed.
        CategoryFormSheet sheet = screen.productCategoryFragment;
        await(() -> sheet.isResumed(), "the form");
        return sheet;
    }

    private static List<String> names(ProductCategoryActivity screen) {
        List<String> names = new ArrayList<>();
        // The adapter is cast to PagingDataAdapter to reach its snapshot, and each row is read as
        // a GenericIdAndNameModel.
        for (Object row : ((PagingDataAdapter<?, ?>) screen.adapterProduct).snapshot().getItems()) names.add(((GenericIdAndNameModel) row).getName());
        return names;
    }
}
