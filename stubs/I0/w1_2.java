package I0;

import java.util.List;

/**
 * Stand-in for the shrunk name of the paging copy's first-page callback (belbelor/PagedListCallback
 * calls c(items, nextPage)); app.paging.RefreshContinuation hands the page to the waiting load.
 */
public abstract class w1_2 {
    public abstract void c(List items, Object nextPage);
}
