package unnamed;

/**
 * Minimal contract for checking and stopping nested scrolling.
 */
public interface NestedScrollable {

	public boolean isNestedScrollingEnabled();

	public void stopNestedScroll();
}
