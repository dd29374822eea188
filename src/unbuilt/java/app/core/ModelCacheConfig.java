/*
 * A protobuf-lite message with three string fields numbered 1 to 3. A static default instance is
 * registered with GeneratedMessageLite so the runtime can find it. u answers the runtime's
 * per-operation requests against that instance, and Builder wraps it for construction.
 */
package app.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class ModelCacheConfig extends GeneratedMessageLite<ModelCacheConfig, ModelCacheConfig.Builder> implements ProtoBackedConfig {
    public static final int ACCELERATOR_NAME_FIELD_NUMBER = 3;
    public static final int CACHE_DIR_FIELD_NUMBER = 1;
    private static final ModelCacheConfig DEFAULT_INSTANCE;
    public static final int MODEL_TOKEN_FIELD_NUMBER = 2;
    /**
     * Created lazily in u under double-checked locking; volatile makes the published parser
     * visible to other threads.
     */
    private static volatile ProtoParser<ModelCacheConfig> PARSER = null;
    private int bitField0_;
    private String cacheDir_ = "";
    private String modelToken_ = "";
    private String acceleratorName_ = "";

    static {
        ModelCacheConfig defaultInstance = new ModelCacheConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModelCacheConfig.class, defaultInstance);
    }

    @Override
    public final GeneratedMessageLite.Builder c() {
        return J();
    }

    @Override
    public final GeneratedMessageLite.Builder e() {
        return D();
    }

    @Override
    public final GeneratedMessageLite f() {
        return w();
    }

    @Override
    public final Object u(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite argument) {
        // Cases follow the ordinal order of GeneratedMessageLite.MethodToInvoke: get and set of
        // the memoized initialization state, message info, mutable instance, builder, default
        // instance and parser.
        switch (method.ordinal()) {
            case 0:
                // Returns 1, so the message always reports itself as initialized.
                return (byte) 1;
            case 1:
                // A request to set the memoized initialization state is ignored; nothing is
                // stored.
                return null;
            case 2:
                // Field names are listed in the order the runtime binds them, with bitField0_
                // ahead of the three string fields.
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "cacheDir_", "modelToken_", "acceleratorName_"});
            case 3:
                return new ModelCacheConfig();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser<ModelCacheConfig> parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER inside the lock stops two threads that both saw null from
                    // creating separate parsers.
                    synchronized (ModelCacheConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other operation is rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder starts from the default instance passed in by case 4 of u. Z and l return this after
     * their calls, so builder calls can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ModelCacheConfig, Builder> implements ProtoBackedConfig {
        @Override
        public final AbstractMessageLite.Builder W(MessageLite message) {
            return m(message);
        }

        @Override
        public final MessageLite.Builder Z(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            u(input, extensionRegistry);
            return this;
        }

        @Override
        public final GeneratedMessageLite a() {
            return o();
        }

        @Override
        public final GeneratedMessageLite f() {
            return a;
        }

        @Override
        public final AbstractMessageLite.Builder l(AbstractMessageLite message) {
            v((GeneratedMessageLite) message);
            return this;
        }

        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }
    }
}
