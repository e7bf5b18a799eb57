/*
 * Groups the thirteen text styles of a type scale into one immutable value, with data-class
 * equality, copy and destructuring over all of them.
 */
package app.ui4

import app.lambda.TextStyle

data class Typography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val button: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle
)
