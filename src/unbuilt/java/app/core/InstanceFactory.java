/*
 * Factory shared through instance that returns a new Sha1Digest on each invoke, so every call gets
 * its own digest object.
 */
package app.core;

public final class InstanceFactory extends Lambda implements Function0 {
    public static final InstanceFactory instance = new InstanceFactory(0);

    @Override
    public final Object invoke() {
        return new Sha1Digest();
    }

    public InstanceFactory(int i) {
        super(i);
    }
}
