/* Stand-in for Expo's expected type (Expo host): the kind of JavaScript value a converter takes. */
package expo.modules.kotlin.jni

import kinds.ValueKind

class ExpectedType(val kind: ValueKind)
