package app.payments2;

import app.account.ui.i4_2;

public final class DependencyProvider implements Em.d_2 {
    public final int kind;

    public DependencyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kinds 1 and 3 are fixed booleans. Any kind outside 0 to 4 makes get() return null.
        switch (this.kind) {
            case 0:
                return new ConnectionHandle(new ConfigHolder());
            case 1:
                return Boolean.TRUE;
            case 2:
                Oh.a_2 checkoutFlow = Oh.a_2.b;
                i4_2.a(checkoutFlow);
                return checkoutFlow;
            case 3:
                return Boolean.FALSE;
            case 4:
                Vs.f_2 dispatchers = Os.Q_2.a;
                return Os.G_2.b(Ts.n.a);
            default:
                return null;
        }
    }
}
