/*
 * Builds a class descriptor that belongs to the error module and is made of error parts.
 * Construction creates one internal, parameterless constructor, an error scope and an error return
 * type, then passes them to the superclass initialize. After that the descriptor does not change:
 * substitution returns the same instance, and each member scope request builds a new error scope.
 */
package types.error

import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.DescriptorVisibilities
import descriptors.Modality
import descriptors.SourceElement
import descriptors.annotations.Annotations
import descriptors.impl.ClassConstructorDescriptorImpl
import descriptors.impl.ClassDescriptorImpl
import name.Name
import resolve.scopes.MemberScope
import storage.LockBasedStorageManager
import types.TypeSubstitution
import types.TypeSubstitutor
import types.checker.KotlinTypeRefiner

class ErrorClassDescriptor(name: Name) : ClassDescriptorImpl(ErrorUtils.errorModule, name, Modality.OPEN, ClassKind.CLASS,
        emptyList(), LockBasedStorageManager.NO_LOCKS) {
    init {
        // The constructor is made before initialize because it is passed there twice, as the only
        // constructor and as the primary one.
        val errorConstructor = ClassConstructorDescriptorImpl(this, null, Annotations.EMPTY, true,
                CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE)
        errorConstructor.initialize(emptyList(), DescriptorVisibilities.INTERNAL)
        val scopeForError = ErrorUtils.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, errorConstructor.name.toString(), "")
        errorConstructor.returnType = ErrorType(ErrorUtils.createErrorTypeConstructor(ErrorTypeKind.ERROR_CLASS), scopeForError,
                ErrorTypeKind.ERROR_CLASS, emptyList(), false)
        initialize(scopeForError, setOf(errorConstructor), errorConstructor)
    }

    override fun substitute(substitutor: TypeSubstitutor): ClassDescriptor
    {
        return this
    }

    /**
     * Each call creates a new scope, so results are not shared between callers; its text joins the
     * class name with the substitution's toString.
     */
    override fun getMemberScope(typeSubstitution: TypeSubstitution, kotlinTypeRefiner: KotlinTypeRefiner): MemberScope
    {
        return ErrorUtils.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, name.toString(), typeSubstitution.toString())
    }

    override fun toString(): String
    {
        return name.asString()
    }
}
