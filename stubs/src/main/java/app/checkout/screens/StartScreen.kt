/* Stand-in for a Financial Connections class newer than any served version (read by checkout/util/DestinationListener): the panes' start screen, whose class name the top app bar's destination listener compares with the destination's route. */
package app.checkout.screens

object StartScreen
