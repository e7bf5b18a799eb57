/*
 * Exposes one shared instance implementing Handler2. Loading the class runs the static initializer
 * once, which builds FieldDescriptor values numbered 1 to 4, each with SignMode.DEFAULT and paired
 * with Tagged, and passes each through a_2.q and then a_2.C, in ascending order.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class BizApiRegistry2 implements Handler2 {
  public static final BizApiRegistry2 INSTANCE = new BizApiRegistry2();

  static {
    a_2.C(a_2.q(Tagged.class, new FieldDescriptor(1, SignMode.DEFAULT)));
    a_2.C(a_2.q(Tagged.class, new FieldDescriptor(2, SignMode.DEFAULT)));
    a_2.C(a_2.q(Tagged.class, new FieldDescriptor(3, SignMode.DEFAULT)));
    a_2.C(a_2.q(Tagged.class, new FieldDescriptor(4, SignMode.DEFAULT)));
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
