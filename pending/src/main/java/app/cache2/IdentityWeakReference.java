/*
 * Weak reference used as a map key. It compares by referent identity and keeps the identity hash
 * taken at creation, so its hash stays the same after the referent is collected.
 */
package app.cache2;

import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference
{
	
	public final int hash;
	
	public IdentityWeakReference(Object key, WeakReferenceMap queue)
	{
		// Registered on the map's queue, so the reference can be taken from that queue to remove
		// its entry once the key is collected.
		super(key, queue);
		hash = System.identityHashCode(key);
	}
	
	public boolean equals(Object o)
	{
		// Any other key type decides equality itself, which is how a LookupKey probe can match
		// this reference.
		if (o instanceof IdentityWeakReference)
			return ((IdentityWeakReference) o).get() == get();
		else
			return o.equals(this);
	}
	
	public int hashCode()
	{
		return hash;
	}
	
	public String toString()
	{
		Object value = get();
		return String.valueOf(value);
	}
	
}
