/*
 * Short-lived probe key that matches a stored IdentityWeakReference whose referent is the same
 * object.
 */
package app.cache2;

public final class LookupKey
{
	
	public Object referent;
	
	public int hash;
	
	public boolean equals(Object obj)
	{
		if (obj instanceof LookupKey)
		{
			return ((LookupKey) obj).referent == referent;
		}
		else
		{
			// Any type other than LookupKey is cast to IdentityWeakReference, so comparing with
			// some other type throws ClassCastException.
			return ((IdentityWeakReference) obj).get() == referent;
		}
	}
	
	public int hashCode()
	{
		return hash;
	}
	
}
