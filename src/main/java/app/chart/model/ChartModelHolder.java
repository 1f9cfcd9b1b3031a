package app.chart.model;

import app.serialnumber4.SerialNumberSource;

/**
 * Holds the serial-number remote that the serial select screen loads its rows through
 * (ModuleDefinitions 18 builds it, 25 hands it to SerialNumberSelectViewModel).
 */
public final class ChartModelHolder {
    public final SerialNumberSource model;

    /**
     * The model is stored as given and never checked for null.
     */
    public ChartModelHolder(SerialNumberSource model) {
        this.model = model;
    }
}
