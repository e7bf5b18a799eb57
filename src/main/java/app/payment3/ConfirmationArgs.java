/*
 * Abstract Parcelable that only declares accessors for confirmation values, such as the client
 * secret and return URL. Every value comes from a subclass, and ConfirmationArgsProvider reads two
 * of them.
 */
package app.payment3;

import android.os.Parcelable;

import java.util.Set;

public abstract class ConfirmationArgs implements Parcelable {
   public abstract Set getAllowedTypes();

   public abstract String getClientSecret();

   public abstract String getReturnUrl();

   public abstract boolean isEnabled();

   public abstract boolean isReady();

   public abstract Integer getCode();

   public abstract Object getData();
}
