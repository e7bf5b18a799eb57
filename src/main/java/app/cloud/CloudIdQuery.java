package app.cloud;

/** The value `app.fraud.EventSink` accepts; nothing reads its members. */
public abstract class CloudIdQuery {
}
