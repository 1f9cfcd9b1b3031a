/*
 * Holds four callbacks for the item-receive create view model, chosen by an int at construction
 * and run through invoke with one argument. Kind 0 is a subscribe hook that sets toastSource to a
 * true event. Kind 1 posts a non-null error to dialogSource. Kind 2 tells whether any included
 * detail line of an order has a project. Any other value builds a comma-joined string of the
 * distinct project names of the included lines. Branch 2 and the default both filter lines with
 * the view model's isDetailIncluded, so they read the same subset of an order's details.
 */
package app.file.importer;

import app.dashboard2.ItemReceiveMapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.helpers.UiHelper;

public final class ItemProjectNameMapper implements Function1 {
    /**
     * Picks the branch in invoke; negative values and values above 2 all run the project-name
     * join.
     */
    public final int mapperType;
    public final ItemReceiveCreateViewModel viewModel;

    public ItemProjectNameMapper(ItemReceiveCreateViewModel itemReceiveCreateViewModel, int i) {
        this.mapperType = i;
        this.viewModel = itemReceiveCreateViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        GenericIdAndNameModel genericIdAndNameModel;
        ArrayList arrayList;
        Boolean bool;
        String name;
        List list;
        Unit unit = Unit.INSTANCE;
        int i = this.mapperType;
        GenericIdAndNameModel genericIdAndNameModel2 = null;
        ItemReceiveCreateViewModel itemReceiveCreateViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The disposable is only cast; the branch reacts to the subscription itself by
                // posting true.
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(itemReceiveCreateViewModel, "this$0");
                itemReceiveCreateViewModel.toastSource.setValue(new Event<>(Boolean.TRUE));
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(itemReceiveCreateViewModel, "this$0");
                // A null throwable fails here with an exception instead of reaching
                // postErrorEvent.
                Intrinsics.checkNotNull(th);
                UiHelper.postErrorEvent(th, itemReceiveCreateViewModel.dialogSource);
                return unit;
            case 2:
                ItemOrderDetailUiModel itemOrderDetailUiModel = (ItemOrderDetailUiModel) obj;
                Intrinsics.checkNotNullParameter(itemReceiveCreateViewModel, "this$0");
                Intrinsics.checkNotNullParameter(itemOrderDetailUiModel, "it");
                List<DetailItemUiModel> item2 = itemOrderDetailUiModel.getDetail();
                if (item2 != null) {
                    // Copies the included lines in their order; a null detail list gives null,
                    // which is read below as empty.
                    ArrayList<DetailItemUiModel> filtered = new ArrayList<>();
                    for (DetailItemUiModel detailItemUiModel : item2) {
                        if (itemReceiveCreateViewModel.isDetailIncluded(detailItemUiModel)) {
                            filtered.add(detailItemUiModel);
                        }
                    }
                    list = filtered;
                } else {
                    list = null;
                }
                // Null is read as the empty list, so an order without details gives FALSE.
                Iterator it = ((Iterable) (list == null ? EmptyList.INSTANCE : list)).iterator();
                DetailItemUiModel withProject = null;
                // Stops at the first included line that has a project. For example, lines with
                // projects null, P and Q stop at P, and the answer is TRUE.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((DetailItemUiModel) next).getProject() != null) {
                            withProject = (DetailItemUiModel) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (withProject != null) {
                    genericIdAndNameModel = withProject.getProject();
                } else {
                    genericIdAndNameModel = genericIdAndNameModel2;
                }
                if (genericIdAndNameModel != null) {
                    bool = Boolean.TRUE;
                } else {
                    bool = Boolean.FALSE;
                }
                return bool;
            default:
                ItemOrderDetailUiModel itemOrderDetailUiModel2 = (ItemOrderDetailUiModel) obj;
                Intrinsics.checkNotNullParameter(itemReceiveCreateViewModel, "this$0");
                Intrinsics.checkNotNullParameter(itemOrderDetailUiModel2, "it");
                ArrayList arrayList2 = new ArrayList();
                List<DetailItemUiModel> item3 = itemOrderDetailUiModel2.getDetail();
                if (item3 != null) {
                    ArrayList<DetailItemUiModel> list2 = new ArrayList<>();
                    for (DetailItemUiModel detailItemUiModel2 : item3) {
                        if (itemReceiveCreateViewModel.isDetailIncluded(detailItemUiModel2)) {
                            list2.add(detailItemUiModel2);
                        }
                    }
                    // Sized to the filtered count, this list holds the boolean results of the add
                    // calls; the names themselves collect in arrayList2 in line order.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (DetailItemUiModel detailItemUiModel : list2) {
                        GenericIdAndNameModel project = detailItemUiModel.getProject();
                        if (project != null) {
                            name = project.getName();
                        } else {
                            name = null;
                        }
                        // A line with no project, or a project with no name, adds an empty string,
                        // so it still takes a place in the joined text.
                        if (name == null) {
                            name = "";
                        }
                        arrayList.add(Boolean.valueOf(arrayList2.add(name)));
                    }
                }
                // Keeps the first occurrence of each project name
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    if (hashSet.add((String) obj2)) {
                        arrayList3.add(obj2);
                    }
                }
                // Joins with ", " and no prefix or postfix. A limit of -1 means no truncation, so
                // the "..." marker never appears. Each name passes through ItemReceiveMapper(11)
                // first. For example, project names A, none, A and B become A, empty and B before
                // mapping.
                return CollectionsKt.joinToString(arrayList3, ", ", "", "", -1, "...", new ItemReceiveMapper(11));
        }
    }
}
