/*
 * Renders an annotation as text when invoked: '@', then the type's canonical name, then the
 * argument entries joined with ", " inside parentheses, each entry formatted by EntryFormatter.
 */
package jaldemex.bridge;

import java.util.Map;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function0;

public final class AnnotationStringSupplier implements Function0<String> {
    public final Class type;
    public final Map arguments;

    public AnnotationStringSupplier(Class cls, Map map) {
        this.type = cls;
        this.arguments = map;
    }

    @Override
    public String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        // getCanonicalName returns null for local or anonymous classes, and StringBuilder then
        // appends the text "null".
        sb.append(this.type.getCanonicalName());
        CollectionUtils.joinTo(this.arguments.entrySet(), sb, ", ", "(", ")", EntryFormatter.INSTANCE, 48);
        return sb.toString();
    }
}
