/*
 * Exposes a read-only list of elements, built either from an ArrayList or from a type table, and
 * casts elements to T_2 or Location on access.
 */
package app.types

import D6.H_2
import android.location.Location
import cs.T_2
import cs.Z_2
import java.util.Collections

class TypeList {
    val types: List<*>
    fun typeAt(index: Int): T_2 = types[index] as T_2

    fun firstLocation(): Location? {
        // An empty list yields null instead of an index error.
        if (this.types.isEmpty()) return null
        return this.types[0] as Location
    }

    constructor(types: ArrayList<*>) {
        this.types = Collections.unmodifiableList(types)
    }

    constructor(typeTable: Z_2) {
        this.types = run {
            val typeList = typeTable.c
            // With bit 1 of b set, entries at index d onward go through the builder; for example,
            // d = 2 over three entries rebuilds only index 2.
            if ((typeTable.b and 1) == 1) {
                val firstNullable = typeTable.d
                typeList.mapIndexed { i, element ->
                    var type = element as T_2
                    // Every type from the first nullable index on is rebuilt as nullable.
                    if (i >= firstNullable) {
                        val builder = T_2.p(type)
                        builder.d = builder.d or 2
                        builder.f = true
                        type = builder.j()
                        if (!type.v()) {
                            throw H_2(22)
                        }
                    }
                    type
                }
            } else {
                typeList
            }
        }
    }
}
