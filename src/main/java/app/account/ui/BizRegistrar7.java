/*
 * When the class initializes, seven Registration objects, numbered 1 to 7 and all at
 * Priority.DEFAULT, are each passed with RegistrationType.class through a_2.p, and each result
 * goes to a_2.C in ascending order. INSTANCE is the single shared Handler2.
 */
package app.account.ui;

import app.encoding.CallbackData;
import app.encoding.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class BizRegistrar7 implements Handler2 {
  /**
   * Reading this non-constant static field initializes the class. That assigns the field first and
   * then runs all seven registration calls.
   */
  public static final BizRegistrar7 INSTANCE = new BizRegistrar7();

  static {
    // The numbers go up by one from 1 to 7, with one new Registration object for each call.
    a_2.C(a_2.p(RegistrationType.class, new Registration(1, Priority.DEFAULT)));
    a_2.C(a_2.p(RegistrationType.class, new Registration(2, Priority.DEFAULT)));
    a_2.C(a_2.p(RegistrationType.class, new Registration(3, Priority.DEFAULT)));
    a_2.C(a_2.p(RegistrationType.class, new Registration(4, Priority.DEFAULT)));
    a_2.C(a_2.p(RegistrationType.class, new Registration(5, Priority.DEFAULT)));
    a_2.C(a_2.p(RegistrationType.class, new Registration(6, Priority.DEFAULT)));
    a_2.C(a_2.p(RegistrationType.class, new Registration(7, Priority.DEFAULT)));
  }

  @Override
  public final void handle(Object host, Object data) {
    // Always fails: a null host throws NullPointerException, any other host ClassCastException.
    if (host == null) {
      // The cast comes first, so data of an unrelated type throws ClassCastException here instead
      // of at the throw.
      final CallbackData cd = (CallbackData) data;
      throw null;
    }
    else {
      throw new ClassCastException();
    }
  }
}
