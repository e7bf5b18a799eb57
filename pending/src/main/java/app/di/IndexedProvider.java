/*
 * Supplies fixed values chosen by an int index: get switches on the index set at construction, and
 * each case builds or looks up its value when called; index 6 and any other unlisted index fall
 * through to a new DefaultResult.
 */
package app.di;

import api.ApiBetas;

import app.account.ui.UseCaseValidator;

import core.DefaultResult;

import inject.DependencyFactory;

import java.util.Locale;

import lazyinit.LazyValues;

import locales.LocaleListWrapper;

import messaging.MessageMapper;

import platform.PlatformDefaults;

import runtime.RuntimeBase;
import runtime.RuntimeImpl;

import util.SetUtils;

/**
 * Supplies a fixed value selected by its index.
 */
public final class IndexedProvider implements DependencyFactory {
    public final int index;

    public IndexedProvider(int i) {
        index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new ApiBetas(0, SetUtils.setOf("financial_connections_client_api_beta=v1"));
            case 1:
                Boolean valueOf = Boolean.valueOf(false);
                return valueOf;
            case 2:
                {
                    // Returns the first default locale, or null when the default locale list is
                    // empty.
                    LocaleListWrapper localeList = LocaleListWrapper.getDefault();
                    boolean empty = localeList.isEmpty();
                    Locale locale = null;
                    if (empty) {
                        localeList = null;
                    }
                    return localeList != null ? localeList.get(0) : locale;
                }
            case 3:
            // Indices 3 and 4 share this branch; the runtime is validated before it is returned.
            case 4:
                {
                    RuntimeBase base = PlatformDefaults.base;
                    RuntimeImpl runtime = RuntimeImpl.DEFAULT;
                    UseCaseValidator.validate(runtime);
                    return runtime;
                }
            case 5:
                return LazyValues.of(new MessageMapper(13));
            default:
                return new DefaultResult();
        }
    }

    /**
     * This constructor ignores its argument and fixes the index at 6, which reaches the default
     * branch.
     */
    public IndexedProvider(ComponentHolder holder) {
        index = 6;
    }
}
