/*
 * Applies visibility-related props through a view manager that implements ViewVisibilitySetter,
 * unboxing each value and passing names it does not match to the PlayerAdapter superclass.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;

import app.player.PlayerAdapter;

public final class ViewStateProps extends PlayerAdapter {

  public ViewStateProps(BaseViewManager manager) {
    super(manager);
  }

  @Override
  public final void setViewProperty(View view, String str, Object obj) {
    BaseViewManager viewManager = (BaseViewManager) this.target;
    // Fails with NullPointerException on a null prop name before any setter is reached.
    str.getClass();

    // A null renderState is sent as 0; a non-null Double is truncated, so 2.9 becomes 2.
    int state = 0;

    // Default for both initialHidden and removeClippedSubviews, so a null value turns either one
    // off.
    boolean flag = false;

    switch (str) {
      case "renderState":
        ViewVisibilitySetter viewVisibilitySetter = (ViewVisibilitySetter) viewManager;
        if (obj != null) {
          state = ((Double) obj).intValue();
        }
        viewVisibilitySetter.setRenderState(view, state);
        break;
      case "initialHidden":
        ViewVisibilitySetter viewVisibilitySetter2 = (ViewVisibilitySetter) viewManager;
        if (obj != null) {
          flag = ((Boolean) obj).booleanValue();
        }
        viewVisibilitySetter2.setInitialHidden(view, flag);
        break;
      case "removeClippedSubviews":
        ViewVisibilitySetter viewVisibilitySetter3 = (ViewVisibilitySetter) viewManager;
        if (obj != null) {
          flag = ((Boolean) obj).booleanValue();
        }
        viewVisibilitySetter3.setRemoveClippedSubviews(view, flag);
        break;
      default:
        super.setViewProperty(view, str, obj);
        break;
    }
  }
}
