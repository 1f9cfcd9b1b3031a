/*
 * A header listener for FullOneLineBottomSheet: the back action dismisses the sheet and the next
 * action opens its search bar. Both kind values behave identically. The search bar opens only when
 * the sheet has a right icon. Opening it makes the search bar visible, focuses its input and
 * raises the soft keyboard when the sheet is attached to an activity.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.databinding.BottomSheetFullOneLineBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBarCallback implements HeaderListener {
    public final int kind;
    public final FullOneLineBottomSheet owner;

    public SearchBarCallback(FullOneLineBottomSheet fullOneLineBottomSheet, int kind) {

        this.kind = kind;
        this.owner = fullOneLineBottomSheet;
    }

    @Override
    public void onPrevious() {
        switch (kind) {

            case 0:

                // Dismisses unconditionally, whatever the search bar currently holds.
                owner.dismiss();
                break;

            default:

                owner.dismiss();
                break;
        }
    }

    @Override
    public void onNext() {
        switch (kind) {

            case 0:

                // Without a right icon the next action does nothing, so the search bar keeps its
                // current visibility.
                if (owner.hasRightIcon) {

                    BottomSheetFullOneLineBinding bottomSheetFullOneLineBinding = owner.binding;
                    if (bottomSheetFullOneLineBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarSearch appBarSearch = bottomSheetFullOneLineBinding.searchBar;
                    // The search bar must be present in the binding; a null view throws here
                    // before any state changes.
                    Intrinsics.checkNotNull(appBarSearch);
                    appBarSearch.setVisibility(View.VISIBLE);
                    View searchInput = appBarSearch.binding.appbarSearchInputSearch;
                    // Focusable is set first because requestFocus does not focus a view that is
                    // not focusable.
                    searchInput.setFocusable(true);
                    searchInput.requestFocus();
                    FragmentActivity activity = owner.getActivity();
                    // getActivity is null once the fragment is detached; focus is still moved, but
                    // the keyboard is not shown.
                    if (activity != null) {
                        ViewExtensionKt.showKeyboard(activity);
                    }
                }
                break;

            default:

                if (owner.hasRightIcon) {

                    BottomSheetFullOneLineBinding bottomSheetFullOneLineBinding2 = owner.binding;
                    if (bottomSheetFullOneLineBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarSearch appBarSearch2 = bottomSheetFullOneLineBinding2.searchBar;
                    Intrinsics.checkNotNull(appBarSearch2);
                    appBarSearch2.setVisibility(View.VISIBLE);
                    View searchInput2 = appBarSearch2.binding.appbarSearchInputSearch;
                    searchInput2.setFocusable(true);
                    searchInput2.requestFocus();
                    FragmentActivity activity2 = owner.getActivity();
                    if (activity2 != null) {
                        ViewExtensionKt.showKeyboard(activity2);
                    }
                }
                break;
        }
    }
}
