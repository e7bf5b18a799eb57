/* Stand-in for Expo's application lifecycle listener type (Expo host). */
package expo.modules.core.interfaces

interface ApplicationLifecycleListener
