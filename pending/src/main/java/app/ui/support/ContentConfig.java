/*
 * An immutable snapshot of content settings, copied field by field from a ConfigBuilder. Each
 * builder field is cast to its declared type, so a builder value of another type fails with
 * ClassCastException when the snapshot is built.
 */
package app.ui.support;

import app.config.ConfigBuilder;

public final class ContentConfig {
   public final String name;
   public final String title;
   public final String subtitle;
   public final String summary;
   public final ContentSource source;
   public final String url;
   /**
    * The Boolean and Integer fields are boxed, so a null builder field stays null through the cast
    * instead of failing.
    */
   public final Boolean visible;
   public final Boolean enabled;
   public final Boolean checked;
   public final Integer width;
   public final Integer height;

   public ContentConfig(ConfigBuilder builder) {
      this.name = (String) builder.name;
      this.title = (String) builder.title;
      this.subtitle = (String) builder.subtitle;
      this.summary = (String) builder.summary;
      this.source = (ContentSource) builder.source;
      this.url = (String) builder.url;
      this.visible = (Boolean) builder.visible;
      this.enabled = (Boolean) builder.enabled;
      this.checked = (Boolean) builder.checked;
      this.width = (Integer) builder.width;
      this.height = (Integer) builder.height;
   }
}
