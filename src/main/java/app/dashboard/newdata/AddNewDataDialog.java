/*
 * Shows a non-cancelable dialog anchored to the bottom of the screen that lists dashboard menus
 * for adding new data, bound to the activity's DashboardViewModel. The constructor fixes the
 * activity and view model, and onCreate inflates the layout, sizes and places the window, and
 * wires the list adapter and the header. The header's next action dismisses the dialog, and its
 * previous action does nothing.
 */
package app.dashboard.newdata;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.amount.DashboardViewModel;
import app.ui.callbacks.HeaderListener;
import app.ui.callbacks.LazyValues;

import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.R;
import com.velsalia.mobile.dashboard.databinding.BottomSheetAddNewDataBinding;

import util.ListUtils;

public class AddNewDataDialog extends Dialog implements HeaderListener {

    public final DashboardActivity activity;
    public final DashboardViewModel viewModel;
    public BottomSheetAddNewDataBinding binding;

    @Override
    public void onPrevious() {
    }

    @Override
    public void onNext() {
        dismiss();
    }

    public AddNewDataDialog(DashboardActivity activity, DashboardViewModel viewModel) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;

        // With cancelable off, the back key does not close the dialog.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.bottom_sheet_add_new_data,
                null,
                false
        );
        // The lifecycle owner lets LiveData used in the layout's bindings update the views while
        // the activity is alive.
        getBinding().setLifecycleOwner(activity);
        getBinding().setViewModel(viewModel);


        // Must run before setContentView, because Android rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(getBinding().getRoot());

        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout visible, not the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // 328dp converted to pixels
                layoutParams.width = ListUtils.roundToInt(328f * ((DisplayMetrics) LazyValues.defaultValue.getValue()).density);
            }

            WindowManager.LayoutParams vamLayoutParams = window.getAttributes();
            if (vamLayoutParams != null) {
                // The vertical margin is a fraction of the screen height, so with bottom gravity
                // this lifts the dialog about 2% above the bottom edge.
                vamLayoutParams.verticalMargin = 0.02f;
            }
        }

        // The menu click handler receives this dialog. The header sends next and previous to
        // onNext and onPrevious.
        getBinding().list.setAdapter(new DashboardMenuAdapter(new DashboardMenuClickHandler(this)));
        getBinding().header.setListener(this);

        // Writes a fixed label into the shared view model, so anything else observing branchLabel
        // sees it change too.
        viewModel.branchLabel.setValue("Tambah Data Baru");
    }


    /**
     * Returns null until onCreate has inflated the layout.
     */
    public BottomSheetAddNewDataBinding getBinding() {
        return this.binding;
    }
}
