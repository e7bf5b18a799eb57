// Stand-in for React Native's table of a view manager's prop setters (minified name), by prop name.
package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.Map;

public class f0_2 {
    public final Map<String, r0_2> a = new HashMap<>();
}
