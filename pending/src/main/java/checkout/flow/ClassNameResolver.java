/*
 * Resolves one value once, when the class is initialized, from an ordered list of candidates. The
 * first candidate whose class name loads wins, and its value, not its class name, is stored in
 * resolvedClassName.
 */
package checkout.flow;

import android.util.Log;

import java.util.Iterator;

public final class ClassNameResolver {
    public static final String resolvedClassName;

    static {
        // Picks the first candidate whose class is present on the classpath.
        Iterator it = ClassCandidate.getEntries().iterator();
        ClassCandidate classCandidate = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ClassCandidate candidate = (ClassCandidate) it.next();
            String className = candidate.getClassName();
            try {
                // Class.forName also initializes the class it finds. Only ClassNotFoundException
                // is caught, so any other error thrown while loading escapes the static block.
                Class.forName(className);
                classCandidate = candidate;
                break;
            } catch (ClassNotFoundException e) {
                Log.d("i", className + " not found: " + e);
            }
        }
        // Stays null when the candidate list is empty or when none of the classes loads.
        resolvedClassName = classCandidate != null ? classCandidate.getValue() : null;
    }
}
