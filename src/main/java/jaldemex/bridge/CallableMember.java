/*
 * A reflective member that can be invoked, exposing its parameters, underlying Member, return type
 * and bound flag, plus call, which may throw the listed reflection exceptions.
 */
package jaldemex.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface CallableMember {
    List getParameters();

    Member getMember();

    Type getReturnType();

    boolean isBound();

    Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
