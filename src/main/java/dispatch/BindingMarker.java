package dispatch;

/** A binding whose click listeners (DispatchClickListener) hand it the clicked source's id. */
public interface BindingMarker {
    void handleClick(int sourceId);
}
