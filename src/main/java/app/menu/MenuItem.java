package app.menu;

import app.session.label.LabelProvider;

/** A row of a menu: its label, the tag that finds it, and whether it can be picked. */
public interface MenuItem {
    LabelProvider getText();

    String getTag();

    boolean isEnabled();
}
