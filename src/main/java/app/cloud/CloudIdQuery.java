package app.cloud;

/** The value `app.fraud.EventSink` accepts; the first commit reads none of its members. */
public abstract class CloudIdQuery {
}
