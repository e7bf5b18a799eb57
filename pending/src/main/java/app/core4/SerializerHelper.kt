package app.core4

import app.account.ui.ServiceFactory
import at.a_2
import et.P_2
import et.c_2

/** Shared [ServiceFactory] instance; null until assigned. */
@JvmField
var serviceFactory: ServiceFactory? = null

/** Creates a list serializer for [elementSerializer]. */
fun <T> asListSerializer(elementSerializer: a_2<T>): c_2<T> = c_2(elementSerializer, 0)

/** Returns this serializer if its descriptor is already nullable, otherwise a nullable wrapper around it. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> a_2<T>.makeNullable(): a_2<T?> =
    if (a().a()) this as a_2<T?> else P_2(this)
