/*
 * Wraps the ClassIndex that holds a package's class data.
 */
package packages;

public final class PackageClassScope {
    public final ClassIndex classIndex;

    public PackageClassScope(ClassIndex classIndex) {
        this.classIndex = classIndex;
    }
}
