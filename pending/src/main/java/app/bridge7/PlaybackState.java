package app.bridge7;

public final class PlaybackState {
    public final ConnectionOptions header;
    public final Integer count;
    public final Detail detail;

    /**
     * Builder slots must hold ConnectionOptions, Integer and Detail, or the casts throw.
     */
    public PlaybackState(Builder builder) {
        this.header = (ConnectionOptions) builder.first;
        this.count = (Integer) builder.second;
        this.detail = (Detail) builder.third;
    }
}
