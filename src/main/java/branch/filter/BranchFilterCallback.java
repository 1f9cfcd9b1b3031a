/*
 * Wraps one of two BranchRepository decoders as a Kotlin one-argument function: the index fixed at
 * construction picks which decoder, and the filter given then is passed along with each response
 * string.
 */
package branch.filter;

import com.velsalia.mobile.core.repository.branch.list.BranchRepository;
import com.velsalia.mobile.core.repository.branch.list.model.BranchFilterModel;

import kotlin.jvm.functions.Function1;

public final class BranchFilterCallback implements Function1 {
    public final int index;
    public final BranchFilterModel filter;

    public BranchFilterCallback(BranchFilterModel filter, int index) {
        this.index = index;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        BranchFilterModel filter = this.filter;
        String response = (String) value;
        // Only index 0 uses the paging decoder; every other index falls to the plain list decoder.
        switch (index) {
            case 0:
                return BranchRepository.decodeBranchPagingList(filter, response);
            default:
                return BranchRepository.decodeBranchList(filter, response);
        }
    }
}
