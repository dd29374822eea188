/*
 * Abstract package fragment for one module and fully qualified name, whose subclasses supply the
 * member scope. The storage manager is checked for null but not stored.
 */
package app.core;

public abstract class PackageFragmentBase extends PackageFragmentDescriptorImpl {

    public PackageFragmentBase(FqName fqName, StorageManager storageManager, ModuleDescriptor module) {
        super(module, fqName);
        Intrinsics.d(fqName, "fqName");
        Intrinsics.d(storageManager, "storageManager");
        Intrinsics.d(module, "module");
    }

    public abstract MemberScope getMemberScope();
}
