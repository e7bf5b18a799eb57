/*
 * Identity-keyed map with weakly held keys. The putValue method wraps each key in an
 * IdentityWeakReference registered on this object as its reference queue; lookup probes with a
 * temporary LookupKey that subclasses create and release. Both key kinds share the identity hash
 * and compare referents with ==, so a probe finds the stored reference for the same object. The
 * run method drains the queue to drop entries whose keys were collected.
 */
package app.cache2;

import app.iteration.ReferenceIterator;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WeakReferenceMap
		extends ReferenceQueue
		implements Runnable, Iterable
{
	
	public final ConcurrentHashMap map;
	
	public WeakReferenceMap(ConcurrentHashMap map1)
	{
		map = map1;
	}
	
	public abstract LookupKey createLookupKey(Object obj);
	
	public abstract void releaseKey(Object lookupKey);
	
	public Object lookup(Object obj)
	{
		if (obj == null)
		{
			throw new NullPointerException();
		}
		else
		{
			LookupKey key = createLookupKey(obj);
			Object value;
			try
			{
				value = map.get(key);
			}
			finally
			{
				// The key is released in finally, so the probe gives up its referent even if get
				// throws.
				releaseKey(key);
			}
			if (value == null)
			{
				return null;
			}
			else {
				return value;
			}
		}
	}
	
	public Object putValue(Object key, Object value)
	{
		if (key == null)
		{
			throw new NullPointerException();
		}
		else
		{
			IdentityWeakReference keyRef = new IdentityWeakReference(key, this);
			return map.put(keyRef, value);
		}
	}
	
	@Override
	public Iterator iterator()
	{
		return new ReferenceIterator(this, map.entrySet().iterator());
	}
	
	// Removes entries whose keys have been collected until the thread is interrupted
	public void run()
	{
		try
		{
			do
			{
				if (Thread.interrupted())
				{
					break;
				}
				// remove() blocks until a reference is enqueued; an interrupt while waiting throws
				// and ends the loop.
				map.remove(remove());
			} while (true);
		}
		catch (InterruptedException ignored) {}
	}
	
	public final String toString()
	{
		return map.toString();
	}
	
}
