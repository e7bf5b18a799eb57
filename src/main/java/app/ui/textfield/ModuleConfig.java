package app.ui.textfield;

import app.dispatch6.AnnotationEntry;
import app.reflect.Annotations;
import app.reflect.ClassDescriptor;
import app.reflect.PropertyAccessor;
import app.reflect.PropertyDescriptor;

import expo.modules.ui.textfield.InnerTextFieldProps;

import records.IntrospectedRecord;

public abstract class ModuleConfig implements PropertyAccessor {
    /**
     * Built once when the class loads and then shared. The empty PropertyDescriptor array gives it
     * no entries of that kind.
     */
    public static final ClassDescriptor descriptor;

    // Describes InnerTextFieldProps with a single type argument and no properties.
    static {
        AnnotationEntry[] entries = new AnnotationEntry[]{
                new AnnotationEntry(IntrospectedRecord.class, 7, er.v_2.a)
        };

        descriptor = new ClassDescriptor(InnerTextFieldProps.class,
                entries,
                new PropertyDescriptor[0],
                Annotations.EMPTY
        );
    }

}
