package unnamed;

import java.util.Map;

public interface ObservableMap<K, V> extends Map<K, V> {
	/**
	 * The observer type is tied to the map type and its key and value types. It declares no
	 * methods here.
	 */
	abstract class Observer<T extends ObservableMap<K, V>, K, V> {}

	/**
	 * Adds an observer to this map.
	 *
	 * @param observer the observer to add
	 */
	void addObserver(Observer<? extends ObservableMap<K, V>, K, V> observer);

	/**
	 * Removes an observer from this map.
	 *
	 * @param observer the observer to remove
	 *
	 */
	void removeObserver(Observer<? extends ObservableMap<K, V>, K, V> observer);
}
