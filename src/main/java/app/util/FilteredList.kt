package app.util

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/** kotlin-reflect's list of member scopes (what `listOfNonEmptyScopes` builds), under this build's renamed name. */
typealias FilteredList = SmartList<MemberScope>
