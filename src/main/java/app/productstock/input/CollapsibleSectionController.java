/*
 * Runs four collapsible sections of the product stock input screen as an accordion: selling price
 * (shown through addUnitSection), manage stock, other and item group. Each toggle flips its own
 * flag. On expand, it animates its arrow, sets all four arrow rotations and content visibilities
 * in one pass, and clears the other three flags. On collapse, it animates, resets and hides only
 * its own section. The binding field must be set before any toggle runs, because every method
 * reads it without a check.
 */
package app.productstock.input;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBinding;
import com.velsalia.mobile.core.utlis.glidemodule.ImageUtilsKt;

public final class CollapsibleSectionController {
    /**
     * Assigned by the owner. Every method dereferences it, so a null binding throws
     * NullPointerException on the first toggle.
     */
    public ActivityProductStockInputBinding binding;
    /**
     * An expand clears the other three flags, so if all four start false, at most one stays true.
     * A collapse clears only its own flag.
     */
    public boolean itemGroupExpanded;
    public boolean manageStockExpanded;
    public boolean otherExpanded;
    public boolean sellingPriceExpanded;

    /**
     * Applies one rotation per arrow in a fixed order: selling price, manage stock, other, item
     * group. The expanded section gets 180 and the rest get 0.
     */
    public final void setArrowRotations(float sellingRotation, float manageStockRotation, float otherRotation, float itemGroupRotation) {
        ActivityProductStockInputBinding b = this.binding;
        b.addUnitSection.imageView.setRotation(sellingRotation);
        b.manageStockSection.imageView.setRotation(manageStockRotation);
        b.otherSection.imageView.setRotation(otherRotation);
        b.itemGroupSection.imageView.setRotation(itemGroupRotation);
    }

    /**
     * The visibility codes are Android View constants, where 0 is VISIBLE and 8 is GONE. For
     * example, (0, 8, 8, 8) shows only the selling price content.
     */
    public final void setContentVisibilities(int sellingVisibility, int manageStockVisibility, int otherVisibility, int itemGroupVisibility) {
        ActivityProductStockInputBinding b = this.binding;
        b.addUnitSection.rootLayout.setVisibility(sellingVisibility);
        b.manageStockSection.rootLayout.setVisibility(manageStockVisibility);
        b.otherSection.rootLayout.setVisibility(otherVisibility);
        b.itemGroupSection.rootLayout.setVisibility(itemGroupVisibility);
    }

    public final void toggleSellingPrice() {
        boolean expanded = !this.sellingPriceExpanded;
        this.sellingPriceExpanded = expanded;
        ActivityProductStockInputBinding b = this.binding;
        if (expanded) {
            AppCompatImageView arrow = b.addUnitSection.imageView;
            // The rotate helper is called first. setArrowRotations then sets this arrow to 180
            // directly and puts the other three back to 0.
            ImageUtilsKt.rotate(arrow, 180.0f);
            setArrowRotations(180.0f, 0.0f, 0.0f, 0.0f);
            setContentVisibilities(0, 8, 8, 8);
            // These flags must match the visibilities just applied, so the next toggle of a closed
            // section is read as an expand and not a collapse.
            this.manageStockExpanded = false;
            this.otherExpanded = false;
            this.itemGroupExpanded = false;
            return;
        }
        AppCompatImageView arrow = b.addUnitSection.imageView;
        ImageUtilsKt.rotate(arrow, -180.0f);
        // On collapse, the rotation is forced back to 0 after the helper call and only this
        // section is hidden. The other sections' flags and views stay as they were.
        arrow.setRotation(0.0f);
        b.addUnitSection.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Follows the same pattern as toggleSellingPrice for the item group section, which is the last
     * argument of both setters.
     */
    public final void toggleItemGroup() {
        boolean expanded = !this.itemGroupExpanded;
        this.itemGroupExpanded = expanded;
        ActivityProductStockInputBinding b = this.binding;
        if (expanded) {
            AppCompatImageView arrow = b.itemGroupSection.imageView;
            ImageUtilsKt.rotate(arrow, 180.0f);
            setArrowRotations(0.0f, 0.0f, 0.0f, 180.0f);
            setContentVisibilities(8, 8, 8, 0);
            this.sellingPriceExpanded = false;
            this.otherExpanded = false;
            this.manageStockExpanded = false;
            return;
        }
        AppCompatImageView arrow = b.itemGroupSection.imageView;
        ImageUtilsKt.rotate(arrow, -180.0f);
        arrow.setRotation(0.0f);
        b.itemGroupSection.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Follows the same pattern for manage stock, which is the second argument of both setters.
     */
    public final void toggleManageStock() {
        boolean expanded = !this.manageStockExpanded;
        this.manageStockExpanded = expanded;
        ActivityProductStockInputBinding b = this.binding;
        if (expanded) {
            AppCompatImageView arrow = b.manageStockSection.imageView;
            ImageUtilsKt.rotate(arrow, 180.0f);
            setArrowRotations(0.0f, 180.0f, 0.0f, 0.0f);
            setContentVisibilities(8, 0, 8, 8);
            this.sellingPriceExpanded = false;
            this.otherExpanded = false;
            this.itemGroupExpanded = false;
            return;
        }
        AppCompatImageView arrow = b.manageStockSection.imageView;
        ImageUtilsKt.rotate(arrow, -180.0f);
        arrow.setRotation(0.0f);
        b.manageStockSection.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Follows the same pattern for the other section, which is the third argument of both setters.
     */
    public final void toggleOther() {
        boolean expanded = !this.otherExpanded;
        this.otherExpanded = expanded;
        ActivityProductStockInputBinding b = this.binding;
        if (expanded) {
            AppCompatImageView arrow = b.otherSection.imageView;
            ImageUtilsKt.rotate(arrow, 180.0f);
            setArrowRotations(0.0f, 0.0f, 180.0f, 0.0f);
            setContentVisibilities(8, 8, 0, 8);
            this.manageStockExpanded = false;
            this.sellingPriceExpanded = false;
            this.itemGroupExpanded = false;
            return;
        }
        AppCompatImageView arrow = b.otherSection.imageView;
        ImageUtilsKt.rotate(arrow, -180.0f);
        arrow.setRotation(0.0f);
        b.otherSection.rootLayout.setVisibility(View.GONE);
    }
}
