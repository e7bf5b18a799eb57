// Stand-in for the sheet launcher interface of a Stripe Financial Connections later than the served
// 20.32.0 (its FinancialConnectionsSheetLauncher, whose present there takes the configuration
// alone): present takes the configuration and a second, nullable value, as ConfigurationLauncher
// implements it.
package app.launchers;

import Xh.f_2;
import Xh.p_2;

public interface ConfigurationSheetLauncher {
    void present(p_2 configuration, f_2 extras);
}
