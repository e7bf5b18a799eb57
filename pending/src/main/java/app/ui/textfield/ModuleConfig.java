package app.ui.textfield;

import expo.modules.ui.textfield.InnerTextFieldProps;

public abstract class ModuleConfig implements Jp.i_2 {
    /**
     * Built once when the class loads and then shared. The empty Jp.h_2 array gives it no entries
     * of that kind.
     */
    public static final Jp.f_2 descriptor;

    // Describes InnerTextFieldProps with a single type argument and no properties.
    static {
        f6.t_2[] entries = new f6.t_2[]{
                new f6.t_2(vo.x_2.class, 7, er.v_2.a)
        };

        descriptor = new Jp.f_2(InnerTextFieldProps.class,
                entries,
                new Jp.h_2[0],
                Jp.e_2.b
        );
    }

}
