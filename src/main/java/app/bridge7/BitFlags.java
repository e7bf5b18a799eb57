/*
 * Tests whether flags shares any bit with a mask; a zero mask returns false.
 */
package app.bridge7;

public abstract class BitFlags {
    public static final int ALL_FLAGS    = 63;
    
    public static final boolean hasFlag(int flags, int flag) {
		if(flag==0) {
			return false;
		} else {
			return (flags&flag)!=0;
		}
    }
}
