package ju;

/** An element `app.geojson.CallbackPair` holds two of; nothing reads its members. */
public abstract class Element {
}
