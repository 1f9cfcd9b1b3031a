package app.employee.model;

/**
 * What the salesman list's search event carries when a salesman is not assigned: the organization
 * name (selects the organization message when not blank) and the salesman's name.
 */
public final class SalesmanSearchArgs {
    public final String organizationName;
    public final String sName;

    public SalesmanSearchArgs(String organizationName, String sName) {
        this.organizationName = organizationName;
        this.sName = sName;
    }
}
