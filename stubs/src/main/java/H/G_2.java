/* Stand-in for a CameraX class under R8's name (H holds CameraX's classes; which one, its callers don't tell: camera 1.6.1's UseTorchAsFlashImpl and CameraDevicesImpl both have such a frame), the owner of the suspending a that app.flow2.ResumeContinuation re-enters; abstract, as no file holds its body. */
package H;

import kotlin.coroutines.Continuation;

/**
 * R8's name for the owner of the suspending {@code a} that {@code app.flow2.ResumeContinuation}
 * re-enters with itself as the continuation.
 */
public interface G_2 {
    Object a(Object argument, Continuation continuation);
}
