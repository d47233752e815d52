/*
 * Holds the receiver, owner class, member name and signature of a callable reference. Subclasses
 * build the actual KCallable in computeCallable. cachedDelegate is transient, so serialization
 * drops it.
 */
package app.util;

import java.io.Serializable;

/**
 * Base for references that hold a receiver together with the owner class, name and signature
 * of the referenced member.
 */
public abstract class ClassReference implements kotlin.reflect.KCallable, Serializable {
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();

        /**
         * Returns the singleton after deserialization, so a receiver can still be compared by
         * identity with NoReceiver.INSTANCE.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }

    public transient kotlin.reflect.KCallable cachedDelegate;

    public final Object receiver;

    public final boolean isPropertyLike;
    public final Class ownerClass;
    public final String methodName;
    public final String signature;

    /**
     * Uses the NoReceiver sentinel rather than null for the receiver; the owner, name and
     * signature stay null.
     */
    public ClassReference() {
        this(NoReceiver.INSTANCE, null, null, null, false);
    }

    /**
     * Returns null without an owner class. When isPropertyLike is true it returns a
     * PackageReference with an empty module name; otherwise it returns a kotlin ClassReference.
     */
    public final kotlin.reflect.KDeclarationContainer createReflection() {
        final Class owner = this.ownerClass;
        if (owner == null) {
            return null;
        }
        return isPropertyLike ?
            (new kotlin.jvm.internal.PackageReference(owner, ""))
                : (new kotlin.jvm.internal.ClassReference(owner));
    }

    public ClassReference(Object receiver, Class ownerClass, String methodName, String signature, boolean isPropertyLike) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.methodName = methodName;
        this.signature = signature;
        this.isPropertyLike = isPropertyLike;
    }

    public abstract kotlin.reflect.KCallable computeCallable();
}
