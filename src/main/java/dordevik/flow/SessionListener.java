/*
 * Declares no methods, so implementing it adds nothing but the type.
 */
package dordevik.flow;

public interface SessionListener {
}
