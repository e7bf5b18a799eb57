package app.ui.button;

import expo.modules.ui.button.ButtonPressedEvent;

import no.c1_2;

public abstract class PreviewRegistry implements Jp.i_2 {
    public static final Jp.f_2 descriptor;

    static {
        // Built once at class load: one f6.t_2 entry and no Jp.h_2 entries.
        descriptor = new Jp.f_2(ButtonPressedEvent.class, new f6.t_2[] { new f6.t_2(c1_2.class, 7, er.v_2.a) }, new Jp.h_2[0], Jp.e_2.b);
    }
}
