package p5;

/** The value that app.maps.bridge.WrappedValue wraps; its callers read no member of it. */
public class ButtonTheme {
}
