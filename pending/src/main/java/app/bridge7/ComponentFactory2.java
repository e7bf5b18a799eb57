package app.bridge7;

import android.content.Context;
import app.components.Component;
import app.components.ComponentBuilder;
import app.components.ComponentFactoryEntry;
import app.components.Dependency;
import app.delegate.ComponentData;
import app.factory.ProviderFactory;
import app.lambda.MultiFactory;

public abstract class ComponentFactory2 {
    /**
     * Component keyed by ComponentData.class with type 1, whose factory holds the given pair of
     * strings.
     */
    public static Component newComponent(final String str, final String str2) {
        ComponentData componentData = new ComponentData(str, str2);
        ComponentBuilder builder = Component.builder(ComponentData.class);
        builder.type = 1;
        builder.factory = new ComponentFactoryEntry(componentData);
        return builder.build();
    }

    /**
     * Same key and type, but it declares a Context dependency and builds through ProviderFactory
     * with a fixed 20 and the given factory.
     */
    public static Component newComponentWithContext(String str, MultiFactory multiFactory) {
        ComponentBuilder builder = Component.builder(ComponentData.class);
        builder.type = 1;
        builder.add(Dependency.of(Context.class));
        builder.factory = new ProviderFactory(str, 20, multiFactory);
        return builder.build();
    }
}
