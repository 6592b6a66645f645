package naming;

import java.util.Objects;

/** A class by its package and its dotted name inside the package (packagePath; "Outer.Inner" for a nested class). */
public final class ClassIdentifier {
    public final String packageName;
    public final QualifiedName packagePath;

    public ClassIdentifier(String packageName, String relativeName) {
        this.packageName = packageName;
        this.packagePath = new QualifiedName(relativeName);
    }

    public Identifier shortName() {
        return this.packagePath.shortName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIdentifier && ((ClassIdentifier) other).packageName.equals(this.packageName)
                && ((ClassIdentifier) other).packagePath.equals(this.packagePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.packageName, this.packagePath);
    }
}
