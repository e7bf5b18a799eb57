package ju;

/** An element `app.geojson.CallbackPair` holds two of; the first commit reads none of its members. */
public abstract class Element {
}
