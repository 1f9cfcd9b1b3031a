/*
 * Single shared ListRow instance that stands for a loading row.
 */
package app.requisition.overview;

import app.itemreceive.model.ListRow;

public final class OverviewUiLoading extends ListRow {
    public static final OverviewUiLoading INSTANCE = new OverviewUiLoading();
}
