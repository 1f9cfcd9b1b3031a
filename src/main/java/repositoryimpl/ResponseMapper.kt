/*
 * Unwraps a paged list response to its data rows for an RxJava map; the other fields are dropped.
 */
package repositoryimpl

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import io.reactivex.rxjava3.functions.Function

/** A paged list response's rows. */
object ResponseMapper : Function<PagedListModel<*>, List<*>> {
    override fun apply(response: PagedListModel<*>): List<*> = response.data
}
