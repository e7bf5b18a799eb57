/*
 * Concrete weak identity map that polls the reference queue before every lookup, put and
 * iteration, and removes entries whose keys were collected. Stale entries are thus cleared as the
 * map is used, even when no thread is running run. The class loader that loaded this code decides
 * whether probe keys come from the shared keyPool.
 */
package app.cache2;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassLoaderWeakMap extends ThreadCachedReferenceMap
{
	
	public ClassLoaderWeakMap()
	{
		super(useThreadCache(), new ConcurrentHashMap());
	}
	
	// True for the bootstrap loader, the system loader and its parent
	private static boolean useThreadCache()
	{
		// A null loader means the bootstrap loader.
		ClassLoader classLoader = LookupKey.class.getClassLoader();
		if (classLoader == null)
			return true;
		// Any failure while asking for the system loader counts as not a system loader, so keys
		// are then allocated per lookup.
		try
		{
			if ((classLoader == ClassLoader.getSystemClassLoader()) ||
			    (classLoader == ClassLoader.getSystemClassLoader().getParent()))
				return true;
		}
		catch (Throwable ignored) {}
		return false;
	}
	
	public final LookupKey createLookupKey(Object obj)
	{
		LookupKey key;
		if (useThreadCache)
			key = (LookupKey) keyPool.get();
		else
			key = new LookupKey();
		key.referent = obj;
		key.hash = System.identityHashCode(obj);
		return key;
	}
	
	public final void releaseKey(Object key)
	{
		LookupKey lookupKey = (LookupKey) key;
		// Clearing the referent stops a pooled key from keeping the probed object reachable.
		lookupKey.referent = null;
		lookupKey.hash = 0;
	}
	
	public final Object lookup(Object obj)
	{
		while (true)
		{
			// poll does not block, so the loop ends as soon as the queue is empty.
			Object ref = poll();
			if (ref == null)
			{
				return super.lookup(obj);
			}
			else
			{
				map.remove(ref);
			}
		}
	}
	
	public final Object putValue(Object key, Object value)
	{
		while (true)
		{
			Object ref = poll();
			if (ref == null)
			{
				return super.putValue(key, value);
			}
			else
			{
				map.remove(ref);
			}
		}
	}
	
	public final Iterator iterator()
	{
		while (true)
		{
			Object ref = poll();
			if (ref == null)
			{
				return super.iterator();
			}
			else {
				map.remove(ref);
			}
		}
	}
	
}
