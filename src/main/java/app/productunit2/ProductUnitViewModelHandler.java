/*
 * Supplies the view model's Rx and paging callbacks, with classId choosing which one an instance
 * runs. Cases 0 to 2 serve a delete (raise loading, report success, report failure), and case 3
 * loads a list page for a page number. Cases 4 to 6 serve a save in the same order as the delete,
 * and any classId above 6 acts as case 6. Delete and save report their success and failure into
 * different event fields.
 */
package app.productunit2;

import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;

import common.HashCombiner;
import app.helpers.UiHelper;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository;

import belbelor.EmptyPageParamModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductUnitViewModelHandler implements Function1 {
    public final int classId;
    public final ProductUnitViewModel viewModel;

    public ProductUnitViewModelHandler(ProductUnitViewModel productUnitViewModel, int i) {
        this.classId = i;
        this.viewModel = productUnitViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.classId) {
            case 0:
                result = onDeleteStarted(this.viewModel, (Disposable) obj);
                break;
            case 1:
                result = onUnitDeleted(this.viewModel, (Boolean) obj);
                break;
            case 2:
                result = onDeleteFailed(this.viewModel, (Throwable) obj);
                break;
            case 3:
                result = loadPage(this.viewModel, ((Integer) obj).intValue());
                break;
            case 4:
                result = onSaveStarted(this.viewModel, (Disposable) obj);
                break;
            case 5:
                result = onUnitSaved(this.viewModel, (Boolean) obj);
                break;
            default:
                result = onSaveFailed(this.viewModel, (Throwable) obj);
                break;
        }
        return result;
    }

    private static final Unit onDeleteStarted(ProductUnitViewModel viewModel, Disposable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.postLoading(true);
        return Unit.INSTANCE;
    }

    private static final Unit onUnitDeleted(ProductUnitViewModel viewModel, Boolean bool) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The Boolean result is not read; any success posts a Unit event to infoMessage.
        HashCombiner.postEvent(Unit.INSTANCE, viewModel.infoMessage);
        return Unit.INSTANCE;
    }

    private static final Unit onDeleteFailed(ProductUnitViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNull(e);
        // Delete failures go to deleteErrorMessage, kept apart from save failures in errorMessage.
        UiHelper.postErrorEvent(e, viewModel.deleteErrorMessage);
        return Unit.INSTANCE;
    }

    /**
     * Same query as unitPagingSource: the search text from unitSearchInput, with null as empty,
     * and the given page number.
     */
    private static final Object loadPage(ProductUnitViewModel viewModel, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        String str = (String) viewModel.unitSearchInput.getValue();
        if (str == null) {
            str = "";
        }
        return ProductUnitRepository.INSTANCE.getList(new EmptyPageParamModel(str, null, null, 6), i);
    }

    private static final Unit onSaveStarted(ProductUnitViewModel viewModel, Disposable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.postLoading(true);
        return Unit.INSTANCE;
    }

    private static final Unit onUnitSaved(ProductUnitViewModel viewModel, Boolean bool) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        String str = (String) viewModel.unitNameInput.getValue();
        if (str == null) {
            str = "";
        }
        // The message carries the name input as typed, not anything from the save reply; null
        // becomes an empty string.
        viewModel.showMessage.setValue(new Event<>(str));
        return Unit.INSTANCE;
    }

    private static final Unit onSaveFailed(ProductUnitViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // checkNotNull throws on a null error before anything is posted.
        Intrinsics.checkNotNull(e);
        UiHelper.postErrorEvent(e, viewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
