/*
 * A bottom sheet dialog that shows a header and a vertical list of title-and-content rows built
 * from dataList. onCreateView inflates the layout and stores its binding. onStart sizes the dialog
 * by orientation and sheetMode. onViewCreated reads the binding to set the header text, attach a
 * header listener and fill the RecyclerView through TitleContentAdapter. The adapter receives a
 * SheetDelegate that points back at this sheet. The binding must be set by onCreateView before
 * onViewCreated runs, or onViewCreated throws.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.serialnumber.FragmentActionHandler;
import dialog.ConfirmationDialog;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.databinding.BottomSheetContentArrowNewUiBinding;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArrowListBottomSheet extends ConfirmationDialog {

    public final List dataList;
    public final GenericItemClickListener itemClickListener;

    public final String sheetMode;

    /**
     * Header text, read once in onViewCreated. It is public and non-final, so a caller can set it
     * after construction, but a change made after the view is created is not picked up here. A
     * null value is shown as an empty header.
     */
    public String inputText;

    public BottomSheetContentArrowNewUiBinding binding;

    /**
     * Created once per sheet and handed to the adapter in onViewCreated, so every rebuilt list
     * gets the same delegate.
     */
    public final SheetDelegate delegate;

    public ArrowListBottomSheet(ArrayList dataList, GenericItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
        this.itemClickListener = itemClickListener;
        // Set only here and final, so in portrait onStart always takes the wrap-content branch.
        this.sheetMode = "SETUP_WRAP_MODE_BOTTOM_SHEET";
        this.inputText = "";
        this.delegate = new SheetDelegate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558693, container, false);
        BottomSheetContentArrowNewUiBinding bind = BottomSheetContentArrowNewUiBinding.bind(view);
        this.binding = bind;
        // Kotlin-style lateinit guard: a null binding surfaces as an uninitialized-property error
        // rather than a plain NullPointerException.
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = bind.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Landscape is checked first and wins over sheetMode, so a wrap-mode sheet still opens at
        // 80 percent height when the device is in landscape.
        if (Utils.INSTANCE.isLandscape()) {
            Utils.INSTANCE.setup80PercentBottomSheet(getDialog(), getActivity());
        } else if (Intrinsics.areEqual(this.sheetMode, "FULL_MODE_BOTTOM_SHEET")) {
            Utils.INSTANCE.setupFullHeightBottomSheet(getDialog(), getActivity());
        } else if (Intrinsics.areEqual(this.sheetMode, "SETUP_WRAP_MODE_BOTTOM_SHEET")) {
            // Unlike the other branches this uses requireDialog, so this branch throws
            // IllegalStateException if the fragment has no dialog.
            Utils.INSTANCE.setWrapContent(requireDialog(), getActivity());
        } else {
            Utils.INSTANCE.setup80PercentBottomSheet(getDialog(), getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String headerText = this.inputText;
        if (headerText == null) {
            headerText = "";
        }

        BottomSheetContentArrowNewUiBinding headerBinding = this.binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HeaderBasic header = headerBinding.header;
        header.setTextInput(headerText);
        header.setListener(new FragmentActionHandler(this, 14));
        // Built with the SheetDelegate constructor, so the adapter runs in mode 0 and inflates
        // arrow rows.
        TitleContentAdapter titleContentAdapter = new TitleContentAdapter(this.dataList, this.delegate);
        BottomSheetContentArrowNewUiBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = listBinding.list;
        // Vertical, non-reversed layout, so rows appear in the same order as dataList.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(titleContentAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
