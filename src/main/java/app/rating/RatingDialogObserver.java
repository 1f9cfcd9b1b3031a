/*
 * Acts as one of nine LiveData callbacks for the rating dialog, chosen by index. Cases 0 to 7 push
 * view-model state into the fragment: adapter items, visibility of the description and the note,
 * the picked title and colour, the loading dialog, errors, review or finish, and whether submit is
 * enabled. The default case is the rating adapter's click callback and writes a new selection back
 * into the view model. Every branch works through requireParent, and the branches that touch views
 * throw if its binding is null, so invoke must run while the fragment has a view.
 */
package app.rating;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import app.push.PushTokenListener;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.databinding.RatingDialogFragmentBinding;
import com.velsalia.mobile.core.utlis.extension.CompatExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.ui.base.BaseDialogFragment;
import app.ui.base.ErrorDialogHelper;

import app.rating.ui.RatingAdapter;



import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rating.RatingModel;

public final class RatingDialogObserver implements Function1 {

    // Selects which observer this instance acts as.
    public final int index;
    /**
     * The fragment that every branch reads its adapter, binding, context or view model from; it is
     * set once in the constructor.
     */
    public final RatingDialogFragment requireParent;

    public RatingDialogObserver(RatingDialogFragment ratingDialogFragment, int index) {
        this.index = index;
        this.requireParent = ratingDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RatingDialogFragment ratingDialogFragment;
        boolean showLoading;
        int i = index;
        ratingDialogFragment = requireParent;
        switch (i) {
            case 0:
                // Replaces the adapter's whole item list with the emitted one and redraws every
                // row; an empty list leaves the adapter with no rows.
                List<RatingModel> list = (List) obj;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                RatingAdapter ratingAdapter = ratingDialogFragment.getAdapter();
                // A null list or adapter throws here instead of clearing the rows.
                Intrinsics.checkNotNull(list);
                Intrinsics.checkNotNull(ratingAdapter);
                ratingAdapter.items.clear();
                ratingAdapter.items.addAll((Collection) list);
                ratingAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                RatingDialogFragmentBinding ratingDialogFragmentBinding = ratingDialogFragment.binding;
                Intrinsics.checkNotNull(ratingDialogFragmentBinding);
                AppCompatTextView appCompatTextView = ratingDialogFragmentBinding.secondText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvRatingDesc");
                Intrinsics.checkNotNull(bool);
                // The flag goes to the gone extension for the description text as it is, without
                // being inverted.
                ViewExtensionKt.gone(appCompatTextView, bool.booleanValue());
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                RatingDialogFragmentBinding ratingDialogFragmentBinding2 = ratingDialogFragment.binding;
                Intrinsics.checkNotNull(ratingDialogFragmentBinding2);
                InputFieldOutline inputFieldOutline = ratingDialogFragmentBinding2.commentInput;
                Intrinsics.checkNotNullExpressionValue(inputFieldOutline, "etNote");
                Intrinsics.checkNotNull(bool2);
                // The same flag drives the note field and its typing hint, so the two always
                // switch together.
                ViewExtensionKt.gone(inputFieldOutline, bool2.booleanValue());
                RatingDialogFragmentBinding ratingDialogFragmentBinding3 = ratingDialogFragment.binding;
                Intrinsics.checkNotNull(ratingDialogFragmentBinding3);
                AppCompatTextView appCompatTextView2 = ratingDialogFragmentBinding3.firstText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvMaxDescTyping");
                ViewExtensionKt.gone(appCompatTextView2, bool2.booleanValue());
                return Unit.INSTANCE;
            case 3:
                RatingModel ratingModel = (RatingModel) obj;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                RatingDialogFragmentBinding ratingDialogFragmentBinding4 = ratingDialogFragment.binding;
                Intrinsics.checkNotNull(ratingDialogFragmentBinding4);
                // Shows the picked rating's title.
                ratingDialogFragmentBinding4.secondText.setText(ratingModel.title);
                RatingDialogFragmentBinding ratingDialogFragmentBinding5 = ratingDialogFragment.binding;
                Intrinsics.checkNotNull(ratingDialogFragmentBinding5);
                Context requireContext = ratingDialogFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The model's colour resource is resolved against the fragment's context, and
                // requireContext throws if the fragment is not attached.
                ratingDialogFragmentBinding5.secondText.setTextColor(CompatExtensionKt.getCompatColor(requireContext, ratingModel.color));
                return Unit.INSTANCE;
            case 4:
                BaseDialogFragment baseDialogFragment = requireParent;
                // Unboxing means a null emission throws here.
                showLoading = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(baseDialogFragment, "this$0");
                if (showLoading) {
                    // True opens the loading dialog through the helper's default-argument form;
                    // false calls resetDialogs instead.
                    ErrorDialogHelper.showLoadingDialog$default(baseDialogFragment, null, 3);
                } else {
                    baseDialogFragment.resetDialogs();
                }
                return Unit.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                Intrinsics.checkNotNull(th);
                // The throwable is shown through the error helper, with its optional arguments
                // left at their defaults.
                ErrorDialogHelper.showThrowableError$default(ratingDialogFragment, th, null, null, null, null, 30);
                return Unit.INSTANCE;
            case 6:
                RatingDialogFragment ratingDialogFragment2 = requireParent;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(ratingDialogFragment2, "this$0");
                // True starts the in-app review request; false goes straight to finishRating.
                if (booleanValue) {
                    Context requireActivity = ratingDialogFragment2.requireActivity();
                    Context applicationContext = requireActivity.getApplicationContext();
                    // Uses the application context, and falls back to the activity only when that
                    // is null.
                    Context reviewContext = applicationContext != null ? applicationContext : requireActivity;
                    ReviewManager create = ReviewManagerFactory.create(reviewContext);
                    // Requests the review flow; the Play library fails the task right away when no
                    // usable Play Store is bound.
                    Task requestReviewFlow = create.requestReviewFlow();
                    // On completion, ReviewFlowListener index 0 uses this same manager either to
                    // launch the flow or to open the store page; a PushTokenListener is also
                    // attached for failure.
                    Intrinsics.checkNotNull(requestReviewFlow.addOnCompleteListener(new ReviewFlowListener(ratingDialogFragment2, create, 0)).addOnFailureListener(new PushTokenListener()));
                } else {
                    ratingDialogFragment2.finishRating();
                }
                return Unit.INSTANCE;
            case 7:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                RatingDialogFragmentBinding ratingDialogFragmentBinding6 = ratingDialogFragment.binding;
                Intrinsics.checkNotNull(ratingDialogFragmentBinding6);
                Boolean bool4 = bool3;
                // setEnabled takes an unboxed value, so a null emission throws.
                ratingDialogFragmentBinding6.submitButton.setEnabled(bool4);
                return Unit.INSTANCE;
            default:
                RatingModel ratingModel2 = (RatingModel) obj;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                // Reached from the rating adapter's item click, because RatingSubmitAction builds
                // the adapter with this class at index 8.
                Intrinsics.checkNotNullParameter(ratingModel2, "it");
                RatingViewModel viewModel = ratingDialogFragment.getViewModel();
                // The copy starts from the static RatingModel.ratings and not from
                // viewModel.ratings, so the copy made for an earlier pick is not the source.
                Iterable ratings = RatingModel.ratings;
                // collectionSizeOrDefault sizes the list to the source's size, or to 10 when the
                // source is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ratings, 10));
                Iterator it = ratings.iterator();
                // Marks the chosen rating as selected in a fresh copy of the list.
                while (it.hasNext()) {
                    RatingModel ratingModel3 = (RatingModel) it.next();
                    // Items match by id. For example, picking id 3 swaps only the id-3 entry for a
                    // copy whose last flag is true, and the rest are added unchanged.
                    if (ratingModel3.id == ratingModel2.id) {
                        String title = ratingModel3.title;
                        Intrinsics.checkNotNullParameter(title, "title");
                        int id = ratingModel3.id;
                        int i13 = ratingModel3.icon;
                        int i14 = ratingModel3.iconActive;
                        int i15 = ratingModel3.color;
                        ratingModel3 = new RatingModel(id, title, i13, i14, i15, true);
                    }
                    arrayList.add(ratingModel3);
                }
                // Publishes a mutable copy of the rebuilt list.
                viewModel.ratings.setValue(CollectionsKt.toMutableList((Collection) arrayList));
                viewModel.selectedRating.setValue(ratingModel2);
                // Any selection clears isSubmitting so the submit button can act.
                viewModel.isSubmitting.setValue(Boolean.FALSE);
                // needsNote is true for ids below 5: id 4 gives true and id 5 gives false.
                viewModel.needsNote.setValue(Boolean.valueOf(ratingModel2.id < 5));
                return Unit.INSTANCE;
        }
    }
}
