/*
 * Holds a single static ClassDescriptor for PlaceholderProps. It is built once in the static
 * initializer when the class loads and read through descriptor. The class declares no instance
 * members of its own.
 */
package app.ui.textfield;

import java.util.Map;

import app.dispatch6.AnnotationEntry;
import app.reflect.Annotations;
import app.reflect.ClassDescriptor;
import app.reflect.PropertyAccessor;
import app.reflect.PropertyDescriptor;

import expo.modules.ui.textfield.PlaceholderProps;

import records.IntrospectedRecord;

public abstract class ViewPropsRegistry implements PropertyAccessor {
    /**
     * Assigned only in the static block below, so every reader sees the same instance once the
     * class has loaded.
     */
    public static final ClassDescriptor descriptor;

    static {
        // The descriptor is built once, at class load, for PlaceholderProps: one IntrospectedRecord
        // entry and an empty property array.
        AnnotationEntry[] entries = new AnnotationEntry[1];
        Class<IntrospectedRecord> entryType = IntrospectedRecord.class;
        Map emptyMap = er.v_2.a;
        // The array has exactly one slot, so this is the descriptor's only annotation entry. It
        // takes the value 7 and the map from er.v_2.a as given.
        entries[0] = new AnnotationEntry(entryType, 7, emptyMap);
        Class<PlaceholderProps> propsClass = PlaceholderProps.class;
        // Zero properties, so any code that walks descriptor's properties sees none.
        PropertyDescriptor[] properties = new PropertyDescriptor[0];
        Annotations annotations = Annotations.EMPTY;
        descriptor = new ClassDescriptor(propsClass, entries, properties, annotations);
    }
}
