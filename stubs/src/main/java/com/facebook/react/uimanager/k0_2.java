/* Stand-in for React Native's marker of a view manager's generated props interface (React Native host, minified name). */
package com.facebook.react.uimanager;

public interface k0_2 {
}
