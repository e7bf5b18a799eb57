/*
 * Exposes one shared Handler2 instance; on class load the static initializer builds
 * FieldDescriptor 1 with SignMode.DEFAULT, paired with Tagged, and passes it through a_2.q then
 * a_2.C.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class BizApiRegistry6 implements Handler2 {
  public static final BizApiRegistry6 INSTANCE = new BizApiRegistry6();

  static {
    a_2.C(a_2.q(Tagged.class, new FieldDescriptor(1, SignMode.DEFAULT)));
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
