/*
 * Wraps a reflected Field and a bound flag as a GetterCallable through FieldCallableBase.
 */
package jaldemex.bridge;

import java.lang.reflect.Field;

public final class FieldCallable extends FieldCallableBase implements GetterCallable {
    public FieldCallable(Field field, boolean bound) {
        super(field, bound);
    }
}
