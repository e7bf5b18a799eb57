package app.requests;

/** A request that a {@code RequestHandler}'s suspending {@code handle} keeps across its suspensions. */
public interface Request {
}
