/*
 * Stand-in for Expo's props of a composable function passed from JavaScript (Expo host).
 */
package compose

interface ComposeFunctionProps
