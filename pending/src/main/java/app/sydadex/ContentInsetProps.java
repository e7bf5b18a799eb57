/*
 * Routes content-inset props from React Native to a view manager that implements
 * ContentInsetSetter. setViewProperty matches the prop name, unboxes the raw value and calls the
 * matching setter, and hands any other name to the PlayerAdapter superclass. A null value becomes
 * NaN for the two insets and false for the workaround flag.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;

import app.player.PlayerAdapter;

public final class ContentInsetProps extends PlayerAdapter {

  public ContentInsetProps(BaseViewManager manager) {
    super(manager);
  }

  @Override
  public final void setViewProperty(View view, String str, Object obj) {
    BaseViewManager viewManager = (BaseViewManager) this.target;
    // Dereferences the name, so a null prop name fails with NullPointerException before the switch
    // runs.
    str.getClass();

    double inset = Double.NaN;

    boolean flag = false;

    switch (str) {
      case "contentInsetBottom":
        ContentInsetSetter contentInsetSetter = (ContentInsetSetter) viewManager;
        if (obj != null) {
          inset = ((Double) obj).doubleValue();
        }
        contentInsetSetter.setContentInsetBottom(view, inset);
        break;
      case "contentInsetTop":
        ContentInsetSetter contentInsetSetter2 = (ContentInsetSetter) viewManager;
        if (obj != null) {
          inset = ((Double) obj).doubleValue();
        }
        contentInsetSetter2.setContentInsetTop(view, inset);
        break;
      case "applyWorkaroundForContentInsetHitTestBug":
        ContentInsetSetter contentInsetSetter3 = (ContentInsetSetter) viewManager;
        if (obj != null) {
          flag = ((Boolean) obj).booleanValue();
        }
        contentInsetSetter3.setApplyWorkaroundForContentInsetHitTestBug(view, flag);
        break;
      default:
        super.setViewProperty(view, str, obj);
        break;
    }
  }
}
