package app.core;

import kotlin.NotImplementedError;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Write-only serializer: deserialize always throws NotImplementedError.
 */
public final class UpdatableFieldSerializer<T> implements KSerializer {
    public final ValueSerializer<T> elementSerializer;

    public UpdatableFieldSerializer(ValueSerializer<? super T> valueSerializer) {
        qi6.d(valueSerializer, "serializer");
        // Unchecked cast from ? super T; serialize relies on Set values holding a T.
        this.elementSerializer = (ValueSerializer<T>) valueSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        qi6.d(decoder, "decoder");
        throw new NotImplementedError("Not supported.", 0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SerialDescriptors.buildDescriptor("UpdatableField", elementSerializer.getDescriptor());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdatableField updatableField = (UpdatableField) obj;
        qi6.d(encoder, "encoder");
        qi6.d(updatableField, "value");
        // Only Set values are encoded, through the element serializer. Unset and any other subtype
        // write nothing at all.
        if (!(updatableField instanceof UpdatableField.Update.Unset) && (updatableField instanceof UpdatableField.Update.Set)) {
            elementSerializer.serialize(encoder, (T) ((UpdatableField.Update.Set) updatableField).value);
        }
    }
}
