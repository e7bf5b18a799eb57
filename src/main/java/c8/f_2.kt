package c8

/** The roles of u_2 that hand out their state: a completion (`e`), the sorted and the visited nodes (`m`, `r`). */
interface f_2 {
    fun e()

    fun m(): List<Any?>

    fun r(): ArrayList<Any?>
}
