package callback;

/**
 * A binding that handles its own views' clicks: DispatchClickListener (kind 1) hands the click's
 * source id to it, and the binding acts on its view model.
 */
public interface ClickTarget {
    void onClick(int sourceId);
}
