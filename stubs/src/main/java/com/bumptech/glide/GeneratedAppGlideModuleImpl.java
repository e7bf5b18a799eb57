/*
 * Stand-in for the class Glide's annotation processor generates in the app's build (Glide's
 * compiler isn't run here): Glide finds it by this name as it starts and takes the app's Glide
 * module, Expo Image's, from it.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

import expo.modules.image.ExpoImageAppGlideModule;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final AppGlideModule appGlideModule = new ExpoImageAppGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
