/*
 * Gives typed access to the views of one scanner layout, so callers reach its camera view, mode
 * buttons, groups, input field and labels without repeated lookups. The static bind searches under
 * the given root for each required view in a fixed order. It either passes the found views to the
 * constructor or throws a NullPointerException naming the first ID it could not find. The
 * constructor only stores what bind supplies, and getView hands back the root that bind received.
 * The three accessors at the end expose some of the fields under other names, and their pairing
 * with the layout IDs is crossed.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Immutable holder: every field is final and set once in the constructor. No instance keeps a
 * reference to the lookup code, so a binding stays valid only as long as the inflated view tree it
 * was built from.
 */
public final class ScannerSwitchBinding implements ViewProvider {
    /**
     * The exact view passed to bind, which getView returns; it is never looked up by ID.
     */
    @NonNull
    public final View rootView;

    /**
     * Found under R.id.barcode_view; first in bind's lookup order.
     */
    @NonNull
    public final DecoratedBarcodeView barcodeScanner;

    /**
     * Found under R.id.title_text, and returned by getSubtitleText.
     */
    @NonNull
    public final AppCompatTextView buttonExternalScan;

    /**
     * Found under R.id.subtitle_text, and returned by getTitleText.
     */
    @NonNull
    public final AppCompatTextView buttonInternalScan;

    /**
     * Found under R.id.action_button and returned by getActionButton; the field name is spelled
     * this way and must stay so for existing callers.
     */
    @NonNull
    public final FloatingActionButton buttonSacnnerActivation;

    /**
     * Found under R.id.first_group.
     */
    @NonNull
    public final Group centerExternalGroup;

    /**
     * Found under R.id.second_group.
     */
    @NonNull
    public final Group centerGroup;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    /**
     * Found under R.id.view_divider_1.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatEditText inputEditText;

    /**
     * Found under R.id.first_icon.
     */
    @NonNull
    public final AppCompatImageView imageAnim;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    /**
     * Found under R.id.view_footer, which is the last lookup bind makes.
     */
    @NonNull
    public final View footerView;

    /**
     * Stores its arguments without checking them; the non-null guarantee on each field comes from
     * bind, which builds an instance only after every lookup has succeeded.
     */
    public ScannerSwitchBinding(
        @NonNull View rootView,
        @NonNull DecoratedBarcodeView barcodeScanner,
        @NonNull AppCompatTextView buttonExternalScan,
        @NonNull AppCompatTextView buttonInternalScan,
        @NonNull FloatingActionButton buttonSacnnerActivation,
        @NonNull Group centerExternalGroup,
        @NonNull Group centerGroup,
        @NonNull ConstraintLayout firstLayout,
        @NonNull ConstraintLayout secondLayout,
        @NonNull View dividerView,
        @NonNull AppCompatEditText inputEditText,
        @NonNull AppCompatImageView imageAnim,
        @NonNull AppCompatImageView secondIcon,
        @NonNull AppCompatTextView firstLabel,
        @NonNull AppCompatTextView secondLabel,
        @NonNull View footerView
    ) {
        this.rootView = rootView;
        this.barcodeScanner = barcodeScanner;
        this.buttonExternalScan = buttonExternalScan;
        this.buttonInternalScan = buttonInternalScan;
        this.buttonSacnnerActivation = buttonSacnnerActivation;
        this.centerExternalGroup = centerExternalGroup;
        this.centerGroup = centerGroup;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.dividerView = dividerView;
        this.inputEditText = inputEditText;
        this.imageAnim = imageAnim;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootView;
    }

    /**
     * Looks up each required view beneath view, nesting one if per lookup, so that a single null
     * result skips all the remaining ones.
     */
    @NonNull
    public static ScannerSwitchBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup. When a lookup returns null, control drops out
        // of every enclosing if with id still holding that lookup's ID. For example, if
        // barcode_view and title_text are found but subtitle_text is not, id equals
        // R.id.subtitle_text when the throw below runs.
        int id = R.id.barcode_view;
        DecoratedBarcodeView barcodeScanner = (DecoratedBarcodeView) d_2.findViewByIdDeep(view, R.id.barcode_view);
        if (barcodeScanner != null) {
            id = R.id.title_text;
            AppCompatTextView buttonExternalScan = (AppCompatTextView) d_2.findViewByIdDeep(view, R.id.title_text);
            if (buttonExternalScan != null) {
                id = R.id.subtitle_text;
                AppCompatTextView buttonInternalScan = (AppCompatTextView) d_2.findViewByIdDeep(view, R.id.subtitle_text);
                if (buttonInternalScan != null) {
                    id = R.id.action_button;
                    FloatingActionButton buttonSacnnerActivation = (FloatingActionButton) d_2.findViewByIdDeep(view, R.id.action_button);
                    if (buttonSacnnerActivation != null) {
                        id = R.id.first_group;
                        Group centerExternalGroup = (Group) d_2.findViewByIdDeep(view, R.id.first_group);
                        if (centerExternalGroup != null) {
                            id = R.id.second_group;
                            Group centerGroup = (Group) d_2.findViewByIdDeep(view, R.id.second_group);
                            if (centerGroup != null) {
                                id = R.id.first_layout;
                                ConstraintLayout firstLayout = (ConstraintLayout) d_2.findViewByIdDeep(view, R.id.first_layout);
                                if (firstLayout != null) {
                                    id = R.id.second_layout;
                                    ConstraintLayout secondLayout = (ConstraintLayout) d_2.findViewByIdDeep(view, R.id.second_layout);
                                    if (secondLayout != null) {
                                        // This lookup and those for scanner_second_layout,
                                        // scanner_third_layout, third_icon, third_label and the
                                        // numeric ID below are presence checks: bind fails if any
                                        // of them is missing, but none of them is passed to the
                                        // constructor.
                                        id = R.id.scanner_main_layout;
                                        ConstraintLayout scannerMainLayout = (ConstraintLayout) d_2.findViewByIdDeep(view, R.id.scanner_main_layout);
                                        if (scannerMainLayout != null) {
                                            id = R.id.scanner_second_layout;
                                            ConstraintLayout scannerSecondLayout = (ConstraintLayout) d_2.findViewByIdDeep(view, R.id.scanner_second_layout);
                                            if (scannerSecondLayout != null) {
                                                id = R.id.scanner_third_layout;
                                                ConstraintLayout scannerThirdLayout = (ConstraintLayout) d_2.findViewByIdDeep(view, R.id.scanner_third_layout);
                                                if (scannerThirdLayout != null) {
                                                    id = R.id.view_divider_1;
                                                    View viewDivider1 = d_2.findViewByIdDeep(view, R.id.view_divider_1);
                                                    if (viewDivider1 != null) {
                                                        id = R.id.input_edit_text;
                                                        AppCompatEditText inputEditText = (AppCompatEditText) d_2.findViewByIdDeep(view, R.id.input_edit_text);
                                                        if (inputEditText != null) {
                                                            id = R.id.first_icon;
                                                            AppCompatImageView imageAnim = (AppCompatImageView) d_2.findViewByIdDeep(view, R.id.first_icon);
                                                            if (imageAnim != null) {
                                                                id = R.id.second_icon;
                                                                AppCompatImageView secondIcon = (AppCompatImageView) d_2.findViewByIdDeep(view, R.id.second_icon);
                                                                if (secondIcon != null) {
                                                                    id = R.id.third_icon;
                                                                    AppCompatImageView thirdIcon = (AppCompatImageView) d_2.findViewByIdDeep(view, R.id.third_icon);
                                                                    if (thirdIcon != null) {
                                                                        id = R.id.first_label;
                                                                        AppCompatTextView firstLabel = (AppCompatTextView) d_2.findViewByIdDeep(view, R.id.first_label);
                                                                        if (firstLabel != null) {
                                                                            id = R.id.second_label;
                                                                            AppCompatTextView secondLabel = (AppCompatTextView) d_2.findViewByIdDeep(view, R.id.second_label);
                                                                            if (secondLabel != null) {
                                                                                id = R.id.third_label;
                                                                                AppCompatTextView thirdLabel = (AppCompatTextView) d_2.findViewByIdDeep(view, R.id.third_label);
                                                                                if (thirdLabel != null) {
                                                                                    // A raw numeric resource ID, checked in the same way
                                                                                    // as the named ones; id is still set first, so the
                                                                                    // error message can name it.
                                                                                    id = 2131366095;
                                                                                    if (d_2.findViewByIdDeep(view, 2131366095) != null) {
                                                                                        id = R.id.view_footer;
                                                                                        View viewFooter = d_2.findViewByIdDeep(view, R.id.view_footer);
                                                                                        if (viewFooter != null) {
                                                                                            // The arguments must follow the constructor's
                                                                                            // parameter order; here viewDivider1 becomes
                                                                                            // dividerView and viewFooter becomes footerView.
                                                                                            return new ScannerSwitchBinding(view, barcodeScanner, buttonExternalScan, buttonInternalScan, buttonSacnnerActivation, centerExternalGroup, centerGroup, firstLayout, secondLayout, viewDivider1, inputEditText, imageAnim, secondIcon, firstLabel, secondLabel, viewFooter);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // full resource name, so the message shows a readable name rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The first (camera) mode button, under the name the switch's mode handlers use. */
    public AppCompatTextView getTitleText() {
        // Returns the view found under R.id.subtitle_text.
        return buttonInternalScan;
    }

    /** The second (external reader) mode button, under the name the switch's mode handlers use. */
    public AppCompatTextView getSubtitleText() {
        // Returns the view found under R.id.title_text.
        return buttonExternalScan;
    }

    /** The scanner's on/off button, under the name the switch's enabled observer uses. */
    public FloatingActionButton getActionButton() {
        // Returns the view found under R.id.action_button.
        return buttonSacnnerActivation;
    }
}
