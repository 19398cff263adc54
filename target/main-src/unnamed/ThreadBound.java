package unnamed;

/**
 * Holds a value together with the thread that created the holder.
 *
 */
public class ThreadBound<T> {

    /**
     * The encapsulated value.
     */
    public final T value;

    /**
     * The thread on which this holder was created.
     */
    public final Thread ownerThread;

    public ThreadBound(T value) {
        this.value = value;
        // Records the constructing thread, not whichever thread later reads value.
        this.ownerThread = Thread.currentThread();
    }
}
