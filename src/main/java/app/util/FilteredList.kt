package app.util

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/** kotlin-reflect's list of member scopes (what `listOfNonEmptyScopes` builds), under the name the code uses. */
typealias FilteredList = SmartList<MemberScope>
