/*
 * Provides one shared module descriptor for error declarations that answers every module query
 * with an empty or neutral result. It has a fixed special name, no containing declaration, no
 * annotations, no expected-by modules, no capabilities and no friend modules, and accept returns
 * null without visiting. Built-ins are created on the first getBuiltIns call and reused afterward,
 * while getPackage throws IllegalStateException.
 */
package types.error

import builtins.KotlinBuiltIns
import descriptors.DeclarationDescriptor
import descriptors.DeclarationDescriptorVisitor
import descriptors.ModuleCapability
import descriptors.ModuleDescriptor
import descriptors.PackageViewDescriptor
import descriptors.annotations.Annotations
import name.FqName
import name.Name

object ErrorModuleDescriptor : ModuleDescriptor {
    @JvmField
    val ERROR_MODULE_NAME: Name = Name.special(ErrorEntity.ERROR_MODULE.debugText)

    @JvmField
    val EMPTY_LIST: List<ModuleDescriptor> = emptyList()

    /**
     * Kotlin lazy defers ErrorBuiltInsLazy.INSTANCE until the first read, so loading this object
     * does not build the built-ins.
     */
    @JvmField
    val builtInsLazy: Lazy<KotlinBuiltIns> = lazy(ErrorBuiltInsLazy.INSTANCE)

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R? {
        return null
    }

    override fun isFriendModule(targetModule: ModuleDescriptor): Boolean {
        return false
    }

    override fun <T> getCapability(capability: ModuleCapability<T>): T? {
        return null
    }

    override fun getExpectedByModules(): List<ModuleDescriptor> {
        return EMPTY_LIST
    }

    override fun getOriginal(): DeclarationDescriptor {
        return this
    }

    override fun getBuiltIns(): KotlinBuiltIns {
        return builtInsLazy.value
    }

    override fun getAnnotations(): Annotations {
        return Annotations.EMPTY
    }

    override fun getName(): Name {
        return ERROR_MODULE_NAME
    }

    override fun getContainingDeclaration(): DeclarationDescriptor? {
        return null
    }

    override fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName> {
        return emptyList()
    }

    override fun getPackage(fqName: FqName): PackageViewDescriptor {
        throw IllegalStateException("Should not be called!")
    }
}
