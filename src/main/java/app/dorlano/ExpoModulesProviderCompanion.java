package app.dorlano;

/** ExpoModulesProvider's companion: its static list is read through the provider class itself. */
public final class ExpoModulesProviderCompanion {
}
