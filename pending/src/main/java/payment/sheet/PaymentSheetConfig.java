/*
 * Builds two static values once, when the class is initialized. SUPPORTED_TYPES comes from l_2.U
 * applied to an array of forty PaymentOptionsProvider values, each the static field a of a class
 * in xj. CONFIG_LOADER comes from c5_2.a applied to a new app.access.J_2(12). Reading either field
 * runs this whole block.
 */
package payment.sheet;

import java.util.Set;

import er.l_2;
import app.bridge7.c5_2;

import xj.a_2;
import xj.c_2;
import xj.d_2;
import xj.e_2;
import xj.f_2;
import xj.g_2;
import xj.i_2;
import xj.k_2;
import xj.m;
import xj.n;
import xj.o_2;
import xj.r_2;
import xj.t_2;
import xj.v_2;
import xj.x_2;
import xj.z_2;
import xj.A_2;
import xj.B_2;
import xj.D_2;
import xj.E_2;
import xj.G_2;
import xj.H_2;
import xj.I_2;
import xj.J_2;
import xj.L_2;
import xj.M_2;
import xj.N_2;
import xj.O_2;
import xj.P_2;
import xj.Q_2;
import xj.S_2;
import xj.U_2;
import xj.V_2;
import xj.W_2;
import xj.X_2;
import xj.Y_2;
import xj.Z_2;
import xj.a0_2;
import xj.b0;

public abstract class PaymentSheetConfig {
    public static final dr.r_2 CONFIG_LOADER;
    public static final Set SUPPORTED_TYPES;

    static {
        // Reading each static field a here initializes its class, so all forty provider classes
        // load when this class does. The array order is the order in which they reach l_2.U.
        PaymentOptionsProvider[] providers = new PaymentOptionsProvider[]{
                a_2.a,
                c_2.a,
                d_2.a,
                e_2.a,
                f_2.a,
                g_2.a,
                i_2.a,
                k_2.a,
                xj.l_2.a,
                m.a,
                n.a,
                o_2.a,
                r_2.a,
                t_2.a,
                v_2.a,
                x_2.a,
                z_2.a,
                A_2.a,
                B_2.a,
                D_2.a,
                E_2.a,
                G_2.a,
                H_2.a,
                I_2.a,
                J_2.a,
                L_2.a,
                M_2.a,
                N_2.a,
                O_2.a,
                P_2.a,
                Q_2.a,
                S_2.a,
                U_2.a,
                V_2.a,
                W_2.a,
                X_2.a,
                Y_2.a,
                Z_2.a,
                a0_2.a,
                b0.a
        };
        // The array is used only to build this set and is not kept anywhere else.
        SUPPORTED_TYPES = l_2.U(providers);
        // Assigned after SUPPORTED_TYPES, so SUPPORTED_TYPES is already set while c5_2.a runs.
        CONFIG_LOADER = c5_2.a(new app.access.J_2(12));
    }
}
