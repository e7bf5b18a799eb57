/* Stand-in for React Native's ReactModuleInfo (React Native host): what the host knows of a native module before creating it. */
package com.facebook.react.module.model;

public final class ReactModuleInfo {
    public final String name;
    public final String className;
    public final boolean canOverrideExistingModule;
    public final boolean needsEagerInit;
    public final boolean isTurboModule;

    public ReactModuleInfo(String name, boolean canOverrideExistingModule, boolean needsEagerInit, String className, boolean isTurboModule) {
        this.name = name;
        this.className = className;
        this.canOverrideExistingModule = canOverrideExistingModule;
        this.needsEagerInit = needsEagerInit;
        this.isTurboModule = isTurboModule;
    }

    public ReactModuleInfo(String name, boolean canOverrideExistingModule, String className, boolean needsEagerInit) {
        this(name, canOverrideExistingModule, needsEagerInit, className, false);
    }
}
