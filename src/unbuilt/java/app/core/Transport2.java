/*
 * Abstract transport whose subclasses open and close handles for a descriptor handler.
 */
package app.core;

public abstract class Transport2 implements DescriptorBase {
    public abstract TransportHandle close(DescriptorHandler handler);

    public abstract TransportHandle open(TypeEnhancer enhancer, DescriptorHandler handler);
}
