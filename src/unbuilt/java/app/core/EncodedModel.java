/*
 * An abstract model type exposing a Converter, with one static registry, built at class load, that
 * maps each model class to its encoder singleton.
 */
package app.core;

import java.util.HashMap;

public abstract class EncodedModel {
    public static final ConverterRegistry converterRegistry;

    // Registers the encoder for each model class.
    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        BaseConfig baseConfig = ((ConverterRegistry.Builder) null).baseConfig;
        hashMap.put(EncodedModel.class, EncodedModelEncoder.INSTANCE);
        // Each put is paired with a removal from the second map, so no class sits in both maps.
        hashMap2.remove(EncodedModel.class);
        hashMap.put(Converter.class, ConverterEncoder.INSTANCE);
        hashMap2.remove(Converter.class);
        hashMap.put(AdapterInfo.class, AdapterInfoEncoder.INSTANCE);
        hashMap2.remove(AdapterInfo.class);
        hashMap.put(ResultGroup.class, ResultGroupEncoder.INSTANCE);
        hashMap2.remove(ResultGroup.class);
        hashMap.put(Mapper.class, MapperEncoder.INSTANCE);
        hashMap2.remove(Mapper.class);
        hashMap.put(Serializer.class, SerializerEncoder.INSTANCE);
        hashMap2.remove(Serializer.class);
        hashMap.put(LongPair.class, LongPairEncoder.INSTANCE);
        hashMap2.remove(LongPair.class);
        // Both maps are copied into the registry, so it shares neither local map.
        converterRegistry = new ConverterRegistry(new HashMap(hashMap), new HashMap(hashMap2), baseConfig);
    }

    public abstract Converter getConverter();
}
