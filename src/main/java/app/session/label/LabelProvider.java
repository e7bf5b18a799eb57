package app.session.label;

import android.content.Context;
import android.os.Parcelable;

/**
 * Parcelable source of a label string, which is resolved against a Context on request.
 */
public interface LabelProvider extends Parcelable {
    String getLabel(Context context);
}
