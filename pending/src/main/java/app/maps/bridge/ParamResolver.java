/*
 * Resolves a request by asking the session to set its media items to a one-element list built by
 * ListUtil.singleton from the stored MediaItem. The request payload is passed along with that
 * list, and the sequence number is not used.
 */
package app.maps.bridge;

public final class ParamResolver implements CallStep {
    public final int mode;
    public final Z3.MediaItem value;

    public ParamResolver(int mode, Z3.MediaItem mediaItem) {
        this.mode = mode;
        this.value = mediaItem;
    }

    @Override
    public final Object resolve(ControllerInfo session,
                                Payload request,
                                int seq) {
        switch (this.mode) {
            case 0:
                return session.setMediaItems(request, Bc.ListUtil.singleton(value));
            case 1:
                return session.setMediaItems(request, Bc.ListUtil.singleton(value));
            default:
                return session.setMediaItems(request, Bc.ListUtil.singleton(value));
        }
    }
}
