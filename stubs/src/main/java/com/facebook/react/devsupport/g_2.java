/* Stand-in for React Native's developer support manager (React Native host). */
package com.facebook.react.devsupport;

public class g_2 {
}
