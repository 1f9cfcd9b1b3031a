package warehouse.ui;

/**
 * The two names the warehouse list's state sheet shows (WarehouseListHandler kind 5): a non-blank
 * {@link #primaryName} picks the first message set, else {@link #secondaryName} is shown with the second.
 */
public final class WarehouseState {
    public final String primaryName;
    public final String secondaryName;

    public WarehouseState(String primaryName, String secondaryName) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }
}
