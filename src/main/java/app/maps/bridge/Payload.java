package app.maps.bridge;

/** The request of a connected controller that the session's commands carry along. */
public class Payload {
}
