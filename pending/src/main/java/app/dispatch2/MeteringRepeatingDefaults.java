/*
 * Supplies a fixed option set for the metering-repeating capture type. The constructor fills one
 * MutableOptions with the default target resolution, the "MeteringRepeating" tag and the capture
 * type, and options() hands back that same object.
 */
package app.dispatch2;

import app.cameraconfig.CaptureType;
import app.cameraconfig.MutableOptions;
import app.cameraconfig.Options;
import app.cameraconfig.OptionsBundle;
import app.cameraconfig.Repeating;
import app.options.CaptureOptions;
import app.sizes.SizeDefaults;

public final class MeteringRepeatingDefaults implements Options, Repeating {
    public final MutableOptions config;

    public MeteringRepeatingDefaults() {
        MutableOptions mutableOptions = MutableOptions.create();
        mutableOptions.put(Options.TARGET_RESOLUTION, SizeDefaults.DEFAULT_SIZE);
        mutableOptions.put(CaptureOptions.TAG, "MeteringRepeating");
        // This must stay equal to what captureType() returns, since both describe the same use.
        mutableOptions.put(Options.CAPTURE_TYPE, CaptureType.METERING_REPEATING);
        this.config = mutableOptions;
    }

    @Override
    public final CaptureType captureType() {
        return CaptureType.METERING_REPEATING;
    }

    /**
     * Returns the shared mutable instance rather than a copy, so any change made through it is
     * seen by every later caller.
     */
    @Override
    public final OptionsBundle options() {
        return this.config;
    }

    @Override
    public final int priority() {
        return 34;
    }
}
