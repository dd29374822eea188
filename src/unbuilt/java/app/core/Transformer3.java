package app.core;

import app.core.n13;

/**
 * Produces a new value from a subject with the help of a context object.
 */
public interface Transformer3 extends ChainElement {
    /**
     * Apply the transformation to the subject.
     *
     * @param density the context passed to the transformation.
     * @param subject the value to transform.
     * @return the transformed value.
     */
    public Object applyTo(n13 density, Object subject);
}
