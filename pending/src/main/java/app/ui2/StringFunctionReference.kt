/*
 * A one-argument string function reference: invoke casts the inherited receiver to nk.k_2 and
 * returns its a(p0) result.
 */
package app.ui2

class StringFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags1: Int,
    flags2: Int
) :
    kotlin.jvm.internal.h_2(arity, receiver, owner, name, signature, flags1, flags2), Function1<String, yk.a_2> {
    override fun invoke(p0: String): yk.a_2 {
        return (receiver as nk.k_2).a(p0);
    }

}
