/*
 * Holds the state of the product category and unit screens as LiveData and starts the repository
 * calls that load categories and save a category or a unit. Each call builds an RxJava Single
 * chain, ends it in a ConsumerSingleObserver whose handlers are ProductStockCallback instances on
 * this view model, and keeps that observer in the inherited disposables. The outcome reaches the
 * screen through the LiveData those callbacks write, such as saveStatus, isSubmitting and
 * errorEvent. Search text in searchQuery feeds debouncedQuery, and excludedNames is read by the
 * unit paging callback to drop names from each page.
 */
package app.productstock.category;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import com.velsalia.mobile.core.utlis.Event;

import app.file.importer.DelegatingFunctionAdapter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingData;

import app.dashboard2.ItemReceiveMapper;
import app.dbsettings.DelegatingCallback;
import app.ui.base.FilterSelectionViewModel;

import adapters.BindingAdapters;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository;
import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

import androidx.lifecycle.combined.CombinedLiveData2;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProductStockViewModel extends FilterSelectionViewModel {

    public final MutableLiveData<String> nameFilter = new MutableLiveData("");
    public final MutableLiveData<String> codeInput = new MutableLiveData("");
    public final MutableLiveData<String> descriptionInput = new MutableLiveData("");
    public final MutableLiveData<String> searchQuery = new MutableLiveData("");
    public final MutableLiveData<String> unitLabel = new MutableLiveData("");
    /**
     * Read by both save methods and by the form's button handler, which casts it to CharSequence;
     * the empty start value keeps that cast and length check from failing.
     */
    public final MutableLiveData<String> nameInput = new MutableLiveData("");

    public final MediatorLiveData<String> debouncedQuery;

    public final MutableLiveData<Boolean> isRefreshing;
    public final MutableLiveData<String> saveStatus;
    public final MutableLiveData<Boolean> isSuccess;
    public final MutableLiveData<PagingData<Object>> pagingData;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isSubmitting;
    public final MutableLiveData<Throwable> errorEvent;
    public final MutableLiveData<AppCompatEditText> messageState;
    public final MutableLiveData<String> navigationState;

    public final PrivilegeModel categoryPrivilege;

    public final MutableLiveData<Event<Object>> resultLiveData;
    public final MutableLiveData<Event<Object>> resultSource;

    /**
     * Null until set from outside; reading it on the delete path while null throws
     * UninitializedPropertyAccessException.
     */
    public String categoryProduct;
    public final MutableLiveData categoryListState;
    public final MutableLiveData categoryListSource;

    public final MutableLiveData<Event<GenericIdAndNameModel>> unitListState;
    public final MutableLiveData<Event<GenericIdAndNameModel>> unitListSource;

    public final MutableLiveData<Event<String>> selectionState;
    public final MutableLiveData<Event<String>> selectionSource;

    /**
     * Starts empty, so nothing is filtered; it is read each time a unit page arrives, so a change
     * applies from the next page on.
     */
    public ArrayList excludedNames;

    public ProductStockViewModel() {
        MutableLiveData liveData = new MutableLiveData(Boolean.FALSE);
        // The second source is a local false LiveData that nothing else holds or changes, so only
        // edits to searchQuery move the combined value passed to BindingAdapters.debounce with
        // 500.
        this.debouncedQuery = BindingAdapters.debounce(new CombinedLiveData2(searchQuery, liveData), 500L);

        this.isRefreshing = new MutableLiveData(Boolean.FALSE);
        this.saveStatus = new MutableLiveData<>();
        this.isSuccess = new MutableLiveData(Boolean.FALSE);
        this.pagingData = new MutableLiveData<>();
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.isSubmitting = new MutableLiveData(Boolean.FALSE);
        this.errorEvent = new MutableLiveData();
        this.messageState = new MutableLiveData();
        this.navigationState = new MutableLiveData();

        // Read once here, so a later privilege change is not seen by this instance; the form's
        // handler treats a null model or a null delete flag as no delete right.
        this.categoryPrivilege = StaticData.INSTANCE.getCategoryProductPrivilege();

        this.resultLiveData = new MutableLiveData();
        // resultSource and resultLiveData are one object under two names, and the same holds for
        // the category list, unit list and selection pairs below, so a write through either name
        // reaches observers of both.
        this.resultSource = resultLiveData;

        MutableLiveData categoryListLiveData = new MutableLiveData();
        this.categoryListState = categoryListLiveData;
        this.categoryListSource = categoryListLiveData;

        MutableLiveData unitListLiveData = new MutableLiveData();
        this.unitListState = unitListLiveData;
        this.unitListSource = unitListLiveData;

        MutableLiveData selectionLiveData = new MutableLiveData();
        this.selectionState = selectionLiveData;
        this.selectionSource = selectionLiveData;

        this.excludedNames = new ArrayList();
    }

    public final void loadProductCategories() {
        // The no-argument list call is cut to its first emission; an empty stream fails with
        // NoSuchElementException.
        Single productCategoryList = ProductCategoryRepository.INSTANCE.getProductCategoryList().firstOrError();

        ItemReceiveMapper delegatingChain = new ItemReceiveMapper(25);
        DelegatingCallback mapping = new DelegatingCallback(5, delegatingChain);
        Single observable = new SingleMap(productCategoryList, mapping);

        ProductStockCallback wrappedCallback = new ProductStockCallback(this, 0);
        DelegatingFunctionAdapter functionWrapper = new DelegatingFunctionAdapter(19, wrappedCallback);
        // With ON_ERROR_MISSING, a failed load goes to RxJavaPlugins as
        // OnErrorNotImplementedException rather than to errorEvent, and the success handler,
        // branch 0, only sets isSubmitting to true.
        ConsumerSingleObserver consumerPairDisposer = new ConsumerSingleObserver(functionWrapper, Functions.ON_ERROR_MISSING);
        observable.subscribe(consumerPairDisposer);

        // A ConsumerSingleObserver is itself a Disposable, so keeping it here lets the pending
        // request be cancelled along with the others.
        disposables.add(consumerPairDisposer);
        disposables.add(consumerPairDisposer);
    }

    public final void saveProductUnit(long id, String label) {
        // String.valueOf turns a null nameInput into the text "null" and sends it;
        // saveProductCategory throws on null instead.
        Single productUnit = ProductUnitRepository.INSTANCE.saveProductUnit(String.valueOf(nameInput.getValue()), label, id);

        ItemReceiveMapper unitMapper = new ItemReceiveMapper(29);
        // The unit repository already gives a Single, so no firstOrError is applied as in the
        // category calls.
        Single chained = productUnit.flatMap(new DelegatingCallback(10, unitMapper));
        // Three steps run in order 0, 1, 2, alternating e() with SingleMap wrapping. The final Boolean
        // goes to callback 11, which sets "SUCCESS" or "UNSUCCESS"; errors go to callback 10.
        MultiStepInvoker firstStep = new MultiStepInvoker(0);
        Single mapped = new SingleMap(chained, new DelegatingCallback(11, firstStep));
        MultiStepInvoker secondStep = new MultiStepInvoker(1);
        Single chainedAgain = mapped.flatMap(new DelegatingCallback(12, secondStep));
        MultiStepInvoker thirdStep = new MultiStepInvoker(2);
        Single result = new SingleMap(chainedAgain, new DelegatingCallback(13, thirdStep));

        ProductStockCallback successCallback = new ProductStockCallback(this, 11);
        DelegatingFunctionAdapter successWrapper = new DelegatingFunctionAdapter(27, successCallback);

        ProductStockCallback errorCallback = new ProductStockCallback(this, 10);
        DelegatingFunctionAdapter errorWrapper = new DelegatingFunctionAdapter(26, errorCallback);

        // Neither handler touches isLoading or isSubmitting.
        ConsumerSingleObserver consumerPairDisposer = new ConsumerSingleObserver(successWrapper, errorWrapper);
        result.subscribe(consumerPairDisposer);

        disposables.add(consumerPairDisposer);
        disposables.add(consumerPairDisposer);
    }


    public final void saveProductCategory(long id, String label) {
        ProductCategoryRepository repository = ProductCategoryRepository.INSTANCE;
        String name = (String) nameInput.getValue();
        // A null name throws NullPointerException here, before any request is made.
        Intrinsics.checkNotNull(name);
        Single productCategory = repository.saveProductCategory(name, label, id).firstOrError();

            ItemReceiveMapper firstMapper = new ItemReceiveMapper(26);
            Single chainedSingle = productCategory.flatMap(new DelegatingCallback(6, firstMapper));

                ItemReceiveMapper secondMapper = new ItemReceiveMapper(27);
                DelegatingCallback delegatingCallback = new DelegatingCallback(7, secondMapper);
                Single mappedSingle = new SingleMap(chainedSingle, delegatingCallback);

                // Branch 3 writes "SUCCESS" whatever the chain produced, and branch 4 posts
                // failures to errorEvent.
                ProductStockCallback successCallback = new ProductStockCallback(this, 3);
                DelegatingFunctionAdapter successWrapper = new DelegatingFunctionAdapter(20, successCallback);

                ProductStockCallback errorCallback = new ProductStockCallback(this, 4);
                DelegatingFunctionAdapter errorWrapper = new DelegatingFunctionAdapter(21, errorCallback);

                ConsumerSingleObserver consumerPairDisposer = new ConsumerSingleObserver(successWrapper, errorWrapper);
                mappedSingle.subscribe(consumerPairDisposer);

            disposables.add(consumerPairDisposer);
            disposables.add(consumerPairDisposer);
    }

    /** Searches again with the current text, so a deleted category leaves the list. */
    public void reload() {
        // LiveData notifies observers even when the value set is the same, which is what makes the
        // search run again; like any setValue it must run on the main thread.
        searchQuery.setValue(searchQuery.getValue());
    }

    /** The categories and warehouses last chosen on the search screen (another version's status handler reads them). */
    public final MutableLiveData<List<Object>> lastSelectedCategories = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> lastSelectedWarehouses = new MutableLiveData<>();
}
