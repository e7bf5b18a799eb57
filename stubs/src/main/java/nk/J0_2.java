/*
 * Stand-in for R8's name of the Link button's type in a Stripe Link later than any served (link
 * 20.47.3's LinkButton takes no type): the constants app.navigation2's ColorSwitchMappings maps.
 */
package nk;

public enum J0_2 {
    DEFAULT,
    WHITE
}
