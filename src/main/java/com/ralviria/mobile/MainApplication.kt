/*
 * Prepares the process on start. onCreate resolves a Registration level into WebpConfig,
 * initialises SoLoader, and applies a feature-flag override chosen by that level. It then marks
 * WebpConfig enabled, loads new-architecture libraries and turns on edge-to-edge. The React host
 * is built lazily on first access. Lifecycle listeners from ListenerFactory providers are built
 * once and cached in ApplicationLifecycleHolder, which onCreate and onConfigurationChanged share.
 */
package com.ralviria.mobile

import featureflags.ExperimentalFeatureFlagOverride
import featureflags.FeatureFlagOverride
import dispatcher.ApplicationLifecycleHolder
import dispatcher.ListenerFactory
import android.app.Application
import android.content.res.Configuration
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import hostinit.HostInitializer
import media.webp.WebpSupport
import webp.WebpConfig
import reacthost.ReactHost
import reacthost.ReactHostOwner
import release.Registration
import appevents.ConfigurationCallbacks
import java.io.IOException
import java.util.Locale

class MainApplication : Application(), ReactHostOwner {
    /**
     * lazy with a single initializer uses the synchronized mode, so the host is built at most once
     * even if threads race on first access.
     */
    override val reactHost: ReactHost by lazy(HostInitializer(4, this))

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Build and cache the lifecycle listeners on first use.
        var listeners = ApplicationLifecycleHolder.listeners
        // Only null triggers a rebuild: if the providers yield no listeners, the empty list is
        // cached and reused.
        if (listeners == null) {
            listeners = ListenerFactory.providers().flatMap {
                it.createApplicationLifecycleListeners(this)
            }
            ApplicationLifecycleHolder.listeners = listeners
        }
        for (listener in listeners) {
            listener.onConfigurationChanged(newConfig)
        }
        // ConfigurationCallbacks run after every lifecycle listener has seen the new
        // configuration.
        for (callback in ConfigurationCallbacks.callbacks) {
            callback()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // "stable" uppercases to "STABLE", which valueOf maps to Registration.STABLE; an unknown
        // name would fall back to STABLE as well.
        val level = try {
            Registration.valueOf("stable".uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            Registration.STABLE
        }
        WebpConfig.level = level

        try {
            // Native libraries are loaded before the override below goes through
            // ReactNativeFeatureFlagsCxxInterop.
            SoLoader.init(this, OpenSourceMergedSoMapping)
        } catch (e: IOException) {
            // A failed load is rethrown unchecked, so application start aborts.
            throw RuntimeException(e)
        }

        // With the level resolved above, STABLE applies FeatureFlagOverride(1).
        when (WebpConfig.level) {
            Registration.EXPERIMENTAL ->
                ReactNativeFeatureFlagsCxxInterop.override(ExperimentalFeatureFlagOverride(0))
            Registration.CANARY ->
                ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagOverride(0))
            Registration.STABLE ->
                ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagOverride(1))
        }
        WebpConfig.enabled = true
        WebpSupport.loadNewArchLibraries()

        setEdgeToEdgeFeatureFlagOn()

        // Build and cache the lifecycle listeners on first use.
        var listeners = ApplicationLifecycleHolder.listeners
        // Building the list here caches it, so a later configuration change reuses it instead of
        // querying the providers again.
        if (listeners == null) {
            listeners = ListenerFactory.providers().flatMap {
                it.createApplicationLifecycleListeners(this)
            }
            ApplicationLifecycleHolder.listeners = listeners
        }
        for (listener in listeners) {
            // Nothing runs per listener on create.
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
