package app.ui.bridge

import expo.modules.ui.CardColors
import expo.modules.ui.ElevatedCardProps

/**
 * Maps the three ElevatedCardProps properties to indexes 0 to 2, with every descriptor sharing one
 * instance.
 */
class ElevatedCardPropsAccessor : Jp.i_2 {

    companion object {
        // One accessor instance is shared by all property descriptors.
        private val accessor = ElevatedCardPropsAccessor()

        /**
         * The index given with each property must match its branch in PropertyGet and PropertySet;
         * reordering one side alone swaps values.
         */
        @JvmField
        val descriptor: Jp.f_2 = Jp.f_2(
            ElevatedCardProps::class.java,
            arrayOf(f6.t_2(vo.x_2::class.java, 7, er.v_2.a)),
            arrayOf(
                Jp.h_2(
                    "colors",
                    Jp.q_2.PUBLIC,
                    Jp.e_2.a,
                    Jp.p_2.a(CardColors::class.java, false, CardColorsTypeProvider),
                    0,
                    accessor
                ),
                Jp.h_2(
                    "elevation",
                    Jp.q_2.PUBLIC,
                    Jp.e_2.a,
                    Jp.p_2.f,
                    1,
                    accessor
                ),
                Jp.h_2(
                    "modifiers",
                    Jp.q_2.PUBLIC,
                    Jp.e_2.a,
                    Jp.p_2.b(
                        MutableList::class.java,
                        false,
                        er.o_2.j(
                            arrayOf<Jp.m>(
                                Jp.p_2.b(
                                    MutableMap::class.java,
                                    false,
                                    er.o_2.j(arrayOf<Jp.m>(Jp.p_2.i, Jp.p_2.a(Any::class.java, true, null)))
                                )
                            )
                        )
                    ),
                    2,
                    accessor
                )
            ),
            arrayOf(
                Vc.e_2(5),
                Vc.e_2(5),
                Vc.e_2(5),
                Vc.e_2(5),
                Vc.e_2(5),
                Vc.e_2(5),
                Vc.e_2(5)
            )
        )
    }

    /**
     * An instance of another type fails the cast; any index outside 0 to 2 throws
     * IndexOutOfBoundsException with the index as message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as ElevatedCardProps).colors
            1 -> (instance as ElevatedCardProps).elevation
            2 -> (instance as ElevatedCardProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The modifiers cast checks only that value is a List; element and map types are erased and
     * not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // colors uses a non-null cast, so a null value fails; elevation below takes Float? and
            // stores null.
            0 -> (instance as ElevatedCardProps).colors = value as CardColors
            1 -> (instance as ElevatedCardProps).elevation = value as Float?
            2 -> (instance as ElevatedCardProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
