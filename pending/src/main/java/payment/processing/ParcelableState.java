package payment.processing;

import android.os.Parcelable;

import Mh.c_2;

public abstract class ParcelableState implements Parcelable {
    /**
     * isProcessing is a plain public field, so any holder can change it.
     */
    public boolean isProcessing;
    public abstract c_2 createResult(String text, boolean flag);
    public abstract boolean isComplete();
}
