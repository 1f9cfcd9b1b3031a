/*
 * Holds the cancel and crop buttons and the crop layout of the crop image screen, along with a
 * PrinterSetupViewModel slot that this class stores itself through setViewModel.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.takusemba.cropme.CropLayout;

import app.databinding.internal.c_2;
import app.printer5.PrinterSetupViewModel;

public abstract class ActivityCropImageBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton cropButton;
    public final CropLayout cropLayout;

    protected PrinterSetupViewModel mViewModel;

    public ActivityCropImageBinding(Object bindingComponent, View root
        , AppCompatButton cancelButton
        , AppCompatButton cropButton
        , CropLayout cropLayout
    ) {
        // Zero observable local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.cropButton = cropButton;
        this.cropLayout = cropLayout;
    }

    public PrinterSetupViewModel getViewModel() {
        return mViewModel;
    }

    /** The screen's view model; the layout reads nothing of it. */
    public void setViewModel(PrinterSetupViewModel viewModel) {
        // ActivityCropImageBindingImpl.setVariable does not call this method, so mViewModel is set
        // only by a direct call.
        this.mViewModel = viewModel;
    }

    /**
     * Binds a view that was already inflated from activity_crop_image.
     */
    public static ActivityCropImageBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityCropImageBinding) ViewDataBinding.bind(null, view, R.layout.activity_crop_image);
    }
}
