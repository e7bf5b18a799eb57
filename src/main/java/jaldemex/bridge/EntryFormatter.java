/*
 * Formats one annotation argument entry as key=value, printing an array element by element through
 * Arrays.toString instead of as its identity.
 */
package jaldemex.bridge;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Writes one annotation argument as name=value, an array argument by its elements. */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    /**
     * It has no state, so one shared instance serves every caller.
     */
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    @Override
    public CharSequence invoke(Object argument) {
        // An argument that isn't a Map.Entry throws ClassCastException.
        Map.Entry entry = (Map.Entry) argument;
        Object value = entry.getValue();
        String text;
        // Each primitive array type needs its own Arrays.toString overload; Object[] comes last
        // and prints nested arrays only shallowly.
        if (value instanceof boolean[]) text = Arrays.toString((boolean[]) value);
        else if (value instanceof char[]) text = Arrays.toString((char[]) value);
        else if (value instanceof byte[]) text = Arrays.toString((byte[]) value);
        else if (value instanceof short[]) text = Arrays.toString((short[]) value);
        else if (value instanceof int[]) text = Arrays.toString((int[]) value);
        else if (value instanceof float[]) text = Arrays.toString((float[]) value);
        else if (value instanceof long[]) text = Arrays.toString((long[]) value);
        else if (value instanceof double[]) text = Arrays.toString((double[]) value);
        else if (value instanceof Object[]) text = Arrays.toString((Object[]) value);
        else text = String.valueOf(value);
        // E.g. key size with int[]{1, 2} gives size=[1, 2], and a null value gives size=null.
        return entry.getKey() + "=" + text;
    }
}
