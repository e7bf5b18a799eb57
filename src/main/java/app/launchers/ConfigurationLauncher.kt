/*
 * Wraps an injected ActivityResultLauncher so that present packs the configuration and optional
 * extras into ConfigurationSheetArgs and launches them with null options.
 */
package app.launchers

import Xh.f_2
import Xh.p_2

import androidx.activity.result.ActivityResultLauncher

class ConfigurationLauncher(activityResultLauncher: ActivityResultLauncher<ConfigurationSheetArgs>) : ConfigurationSheetLauncher {
    @JvmField
    val launcher: ActivityResultLauncher<ConfigurationSheetArgs> = activityResultLauncher

    override fun present(
        configuration: p_2,
        extras: f_2?,
    ) {
        this.launcher.launch(ConfigurationSheetArgs(configuration, extras), null)
    }
}
