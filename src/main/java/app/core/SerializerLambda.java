/*
 * One-argument function that casts its argument to List, passes it to qi6.d under the name "it",
 * and returns the serializer fixed at construction, whatever the list holds.
 */
package app.core;

import java.util.List;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import kotlinx.serialization.KSerializer;

public final class SerializerLambda extends g17 implements j45 {

    public final KSerializer<Object> serializer;

    public SerializerLambda(KSerializer<Object> serializer) {
        super(1);
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object obj) {
        qi6.d((List) obj, "it");
        return this.serializer;
    }
}
