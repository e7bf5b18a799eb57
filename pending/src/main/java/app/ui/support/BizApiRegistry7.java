/*
 * Exposes one shared instance implementing Handler2. The static initializer runs once on class
 * load and builds FieldDescriptor values 1 and 2 with SignMode.DEFAULT, paired with Tagged,
 * passing each through a_2.q and then a_2.C.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class BizApiRegistry7 implements Handler2 {
  public static final BizApiRegistry7 INSTANCE = new BizApiRegistry7();

  static {
    a_2.C(a_2.q(Tagged.class, new FieldDescriptor(1, SignMode.DEFAULT)));
    a_2.C(a_2.q(Tagged.class, new FieldDescriptor(2, SignMode.DEFAULT)));
  }

  @Override
  public void handle(Object obj, Object obj2) {
    if (obj == null) {
      CallbackData data = (CallbackData) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
