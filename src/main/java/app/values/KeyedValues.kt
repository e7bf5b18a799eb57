package app.values

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** kotlin-reflect's member scope, under the name the code uses. */
typealias KeyedValues = MemberScope

/** kotlin-reflect's empty member scope, the one instance that callers compare by identity. */
val EmptyValues: MemberScope = MemberScope.Empty.INSTANCE
