/*
 * Supplies a constants map on demand: invoke looks up the entry keyed by ConstantsInterface.class
 * in a LinkedHashMap reached through the holder's app context and returns its getConstants()
 * result. If nothing is stored under that key, or the entry is not a ConstantsInterface, it
 * returns an empty map rather than null.
 */
package app.constants;

import collections.EmptyMap;

import expo.modules.interfaces.constants.ConstantsInterface;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ConstantsProvider implements Function0 {
    public final ModuleHolder appHolder;

    public ConstantsProvider(ModuleHolder moduleHolder) {
        this.appHolder = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map<String, Object> invoke() {
        Object module = ((LinkedHashMap) this.appHolder.getAppContext().j.b).get(ConstantsInterface.class);
        if (!(module instanceof ConstantsInterface)) {
            module = null;
        }
        ConstantsInterface constantsInterface = (ConstantsInterface) module;
        if (constantsInterface != null) {
            return constantsInterface.getConstants();
        }
        return EmptyMap.INSTANCE;
    }
}
