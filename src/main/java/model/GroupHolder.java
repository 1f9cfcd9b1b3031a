/*
 * An immutable wrapper that holds one Group reference, set at construction.
 */
package model;

public final class GroupHolder {

    public final Group group;

    public GroupHolder(Group group) {
        this.group = group;
    }
}
