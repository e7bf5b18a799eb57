package app.image;

/**
 * The base of `ImageDispatchers`, whose two objects IO and DEFAULT are told apart only by
 * identity; nothing reads its members.
 */
public abstract class CloudSearchRequest {
}
