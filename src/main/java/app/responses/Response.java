package app.responses;

/** The response that a {@code RequestHandler}'s suspending {@code handle} keeps across its suspensions. */
public interface Response {
}
