/*
 * Stand-in for Expo's holder of a composable function passed from JavaScript (Expo host): the
 * function and the props it is composed with.
 */
package expo.modules.kotlin.views

class ComposeFunctionHolder<P>(val props: P)
