// Stand-in for the token sheet's launch arguments of a Stripe Financial Connections later than the
// served 20.32.0 (in no served jar): the configuration and the second, nullable value that
// ConfigurationLauncher hands its activity result launcher.
package app.launchers;

import Xh.f_2;
import Xh.p_2;

public final class ConfigurationSheetArgs {
    public final p_2 configuration;
    public final f_2 extras;

    public ConfigurationSheetArgs(p_2 configuration, f_2 extras) {
        this.configuration = configuration;
        this.extras = extras;
    }
}
