package app.ui.textfield;

import expo.modules.ui.textfield.PlaceholderProps;

public abstract class ViewPropsRegistry implements Jp.i_2 {
    public static final Jp.f_2 descriptor;

    static {
        // The descriptor is built once, at class load, for PlaceholderProps: one vo.x_2 entry and
        // an empty property array.
        f6.t_2[] entries = new f6.t_2[1];
        Class<vo.x_2> entryType = vo.x_2.class;
        er.v_2 emptyMap = er.v_2.a;
        entries[0] = new f6.t_2(entryType, 7, emptyMap);
        Class<PlaceholderProps> propsClass = PlaceholderProps.class;
        Jp.h_2[] properties = new Jp.h_2[0];
        Vc.e_2[] annotations = Jp.e_2.b;
        descriptor = new Jp.f_2(propsClass, entries, properties, annotations);
    }
}
