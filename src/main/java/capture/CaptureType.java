package capture;

/**
 * The kinds of camera use case a configuration is made for.
 */
public enum CaptureType {
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    PREVIEW,
    IMAGE_ANALYSIS
}
