package app.chart.model;

import app.amount.ChartModel;

/**
 * Holds a single chart model.
 */
public final class ChartModelHolder {
    public final ChartModel model;

    /**
     * The model is stored as given and never checked for null.
     */
    public ChartModelHolder(ChartModel model) {
        this.model = model;
    }
}
