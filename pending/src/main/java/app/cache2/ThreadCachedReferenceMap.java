/*
 * Base for weak identity maps whose LookupKey probes can come from the shared keyPool, so a lookup
 * need not allocate a new key. Keys are cleared after each use.
 */
package app.cache2;

import app.pool.LruCache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ThreadCachedReferenceMap extends WeakReferenceMap
{
	
	public static final LruCache keyPool = new LruCache(5);
	
	public final boolean useThreadCache;

	static
	{
		new AtomicLong();
	}
	
	public ThreadCachedReferenceMap(boolean useThreadCache1, ConcurrentHashMap map)
	{
		super(map);
		useThreadCache = useThreadCache1;
	}
	
	public LookupKey createLookupKey(Object obj)
	{
		LookupKey key;
		// The result of keyPool.get() is cast, so the pool must hand out LookupKey instances.
		if (useThreadCache)
			key = (LookupKey) keyPool.get();
		else
			key = new LookupKey();
		key.referent = obj;
		key.hash = System.identityHashCode(obj);
		return key;
	}
	
	public void releaseKey(Object key)
	{
		LookupKey lookupKey = (LookupKey) key;
		// Clearing the key means a pooled key keeps no reference to the object it probed.
		lookupKey.referent = null;
		lookupKey.hash = 0;
	}
	
}
