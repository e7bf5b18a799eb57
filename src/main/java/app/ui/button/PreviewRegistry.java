/*
 * Exposes one static ClassDescriptor that describes ButtonPressedEvent for the app.reflect layer.
 * The abstract class itself only holds that field.
 */
package app.ui.button;

import app.dispatch6.AnnotationEntry;
import app.reflect.Annotations;
import app.reflect.ClassDescriptor;
import app.reflect.PropertyAccessor;
import app.reflect.PropertyDescriptor;

import expo.modules.ui.button.ButtonPressedEvent;

import records.IntrospectedRecord;

public abstract class PreviewRegistry implements PropertyAccessor {
    /**
     * Final and assigned in the static block, so any reader sees it fully built.
     */
    public static final ClassDescriptor descriptor;

    static {
        // Built once at class load: one AnnotationEntry entry and no PropertyDescriptor entries.
        descriptor = new ClassDescriptor(ButtonPressedEvent.class, new AnnotationEntry[] { new AnnotationEntry(IntrospectedRecord.class, 7, er.v_2.a) }, new PropertyDescriptor[0], Annotations.EMPTY);
    }
}
