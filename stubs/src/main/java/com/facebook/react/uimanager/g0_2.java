// Stand-in for React Native's view manager property cache (minified name): builds a view manager
// class's setter table from its @ReactProp methods.
package com.facebook.react.uimanager;

import com.facebook.react.uimanager.annotations.ReactProp;
import java.lang.reflect.Method;

public final class g0_2 {
    private g0_2() {}

    public static f0_2 c(Class<?> viewManagerClass) {
        f0_2 table = new f0_2();
        for (Method method : viewManagerClass.getMethods()) {
            ReactProp prop = method.getAnnotation(ReactProp.class);
            if (prop != null) {
                table.a.put(prop.name(), new r0_2(prop.name(), method, null));
            }
        }
        return table;
    }
}
