/* Stand-in for Expo's Either types (Expo host): a JavaScript value that may be of one of two, or three, types. */
package expo.modules.kotlin.types

open class Either<FirstType, SecondType>(val value: Any)

class EitherOfThree<FirstType, SecondType, ThirdType>(value: Any) : Either<FirstType, SecondType>(value)
