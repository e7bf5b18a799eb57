/*
 * Map entry that reports a substitute key while reading and writing its value through a wrapped
 * entry.
 */
package app.cache2;

import java.util.Map;

public final class KeyedEntry<K, V> implements Map.Entry<K, V>
{
	
	public final Map.Entry<?, V> entry;
	
	public final K key;
	
	public KeyedEntry(K key, Map.Entry<?, V> entry)
	{
		this.key = key;
		this.entry = entry;
	}
	
	public K getKey()
	{
		return key;
	}
	
	public V getValue()
	{
		return entry.getValue();
	}
	
	public V setValue(V v)
	{
		// A null value is refused with NullPointerException before it reaches the wrapped entry.
		if (v == null)
			throw new NullPointerException();
		else
			return entry.setValue(v);
	}
	
}
