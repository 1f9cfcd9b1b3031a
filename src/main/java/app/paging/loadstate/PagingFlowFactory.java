package app.paging.loadstate;

import androidx.paging.PagingData;

import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import pager.PagingStreamBuilder;
import pager.ResponsePagingSource;

/**
 * The list screens' paged stream over a page loader: factory takes the page number (from 1) and
 * answers that page's PagingResponse, as a Single or an Observable. Pages of 20, cached in the
 * given scope (pager.PagingStreamBuilder on androidx.paging's Pager).
 */
public final class PagingFlowFactory {

    public final Function1 factory;

    public PagingFlowFactory(Function1 factory) {
        this.factory = factory;
    }

    /** The paged stream, cached in scope; each refresh asks the factory again from page 1. */
    public final Observable<PagingData<Object>> createFlow(CoroutineScope scope) {
        return new PagingStreamBuilder<Object>(() -> new ResponsePagingSource<Object>(this::loadPage)).build(scope);
    }

    @SuppressWarnings("unchecked")
    private Single<PagingResponse<Object>> loadPage(int page) {
        Object answer = factory.invoke(page);
        Single<Object> pages = answer instanceof Single ? (Single<Object>) answer : ((Observable<Object>) answer).firstOrError();
        // A loader that answers the rows alone (the check-in home's) gives one page of them.
        return pages.map(rows -> rows instanceof List ? new PagingResponse<>((List<Object>) rows, PagingPageData.Companion.getEMPTY(), null) : (PagingResponse<Object>) rows);
    }
}
