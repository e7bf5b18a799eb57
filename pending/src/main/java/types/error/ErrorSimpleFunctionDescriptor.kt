/*
 * Defines a simple function descriptor for error functions whose copy and substitution return the
 * very same object. copy and createSubstitutedCopy return this, and newCopyBuilder hands out a
 * BridgeAdapter built around this instance. Overridden descriptors passed in are dropped,
 * isSuspend is always false, and every user data lookup returns null.
 */
package types.error

import app.bridge.BridgeAdapter
import descriptors.CallableDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.DeclarationDescriptor
import descriptors.DescriptorVisibility
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.SimpleFunctionDescriptor
import descriptors.SourceElement
import descriptors.annotations.Annotations
import descriptors.impl.FunctionDescriptorImpl
import descriptors.impl.SimpleFunctionDescriptorImpl
import name.Name

class ErrorSimpleFunctionDescriptor(
        containingDeclaration: DeclarationDescriptor,
        original: SimpleFunctionDescriptor?,
        annotations: Annotations,
        name: Name,
        kind: CallableMemberDescriptor.Kind,
        source: SourceElement
) : SimpleFunctionDescriptorImpl(containingDeclaration, original, annotations, name, kind, source)
{
    /**
     * New owner, modality, visibility and kind are all ignored, so the caller gets back the
     * original object with its own values.
     */
    override fun copy(
            newOwner: DeclarationDescriptor,
            modality: Modality?,
            visibility: DescriptorVisibility,
            kind: CallableMemberDescriptor.Kind
    ): SimpleFunctionDescriptor
    {
        return this
    }

    override fun setOverriddenDescriptors(overriddenDescriptors: Collection<CallableMemberDescriptor>)
    {
    }

    override fun newCopyBuilder(): FunctionDescriptor.CopyBuilder<out SimpleFunctionDescriptor>
    {
        return BridgeAdapter(1, this)
    }

    override fun isSuspend(): Boolean = false

    override fun createSubstitutedCopy(
            kind: CallableMemberDescriptor.Kind,
            newOwner: DeclarationDescriptor,
            original: FunctionDescriptor?,
            source: SourceElement?,
            annotations: Annotations,
            name: Name?
    ): FunctionDescriptorImpl
    {
        // Like copy, substitution yields this same instance whatever owner, kind, source or name
        // is asked for.
        return this
    }

    override fun <V> getUserData(key: CallableDescriptor.UserDataKey<V>?): V?
    {
        return null
    }
}
