/*
 * Protocol-buffers-lite message holding GPU inference options: API choice, kernel cache path and
 * writing behaviour, usage, precision loss, a model directory and a model token. Static setters
 * write a field and set its presence bit in bitField0_. The runtime reads the field list from the
 * schema built in u, and three enums restrict the enum fields to 0, 1 and 2 through their
 * verifiers. A single default instance serves as prototype for builders, and the parser is created
 * lazily.
 */
package app.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class GpuOptions extends GeneratedMessageLite<GpuOptions, GpuOptions.Builder> implements ProtoBackedConfig {
    /**
     * These field numbers are the wire tags; changing them breaks compatibility with existing
     * serialized data.
     */
    public static final int ALLOW_PRECISION_LOSS_FIELD_NUMBER = 3;
    public static final int API_FIELD_NUMBER = 4;
    public static final int CACHED_KERNEL_PATH_FIELD_NUMBER = 2;
    public static final int CACHE_WRITING_BEHAVIOR_FIELD_NUMBER = 10;
    private static final GpuOptions DEFAULT_INSTANCE;
    public static final int MODEL_TOKEN_FIELD_NUMBER = 8;
    private static volatile MessageParser<GpuOptions> PARSER = null;
    public static final int SERIALIZED_MODEL_DIR_FIELD_NUMBER = 7;
    public static final int USAGE_FIELD_NUMBER = 5;
    public static final int USE_ADVANCED_GPU_API_FIELD_NUMBER = 1;
    private int api_;
    /**
     * Presence bits seen here: 1 for useAdvancedGpuApi, 8 for cachedKernelPath, 16 for
     * serializedModelDir and 64 for modelToken.
     */
    private int bitField0_;
    /**
     * Non-zero defaults: precision loss allowed, cache writing value 2 (WRITE_OR_ERROR) and usage
     * value 2 (SUSTAINED_SPEED).
     */
    private boolean allowPrecisionLoss_ = true;
    private int cacheWritingBehavior_ = 2;
    private String cachedKernelPath_ = "";
    private String modelToken_ = "";
    private boolean useAdvancedGpuApi_;
    private int usage_ = 2;
    private String serializedModelDir_ = "";

    static {
        GpuOptions instance = new GpuOptions();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.I(GpuOptions.class, instance);
    }

    public static GpuOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The flag can only be turned on here; no shown setter clears it or its presence bit.
     */
    public static void setUseAdvancedGpuApi(GpuOptions options) {
        options.bitField0_ |= 1;
        options.useAdvancedGpuApi_ = true;
    }

    public static void setCachedKernelPath(GpuOptions options, String cachedKernelPath) {
        // getClass calls reject null arguments with NullPointerException before any field changes.
        options.getClass();
        cachedKernelPath.getClass();
        options.bitField0_ |= 8;
        options.cachedKernelPath_ = cachedKernelPath;
    }

    public static void setModelToken(GpuOptions options, String modelToken) {
        options.getClass();
        modelToken.getClass();
        options.bitField0_ |= 64;
        options.modelToken_ = modelToken;
    }

    public static void setSerializedModelDir(GpuOptions options, String serializedModelDir) {
        options.getClass();
        serializedModelDir.getClass();
        options.bitField0_ |= 16;
        options.serializedModelDir_ = serializedModelDir;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.t();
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
    public final Object u(GeneratedMessageLite.MethodToInvoke methodToInvoke, GeneratedMessageLite arg1) {
        // Dispatches on the ordinal of the runtime's requested operation.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names follow declaration order, and each enum field's verifier follows
                // that field's name.
                Object[] objects = new Object[]{"bitField0_", "useAdvancedGpuApi_", "cachedKernelPath_", "allowPrecisionLoss_", "api_", Api.ApiVerifier.INSTANCE, "usage_", Usage.UsageVerifier.INSTANCE, "serializedModelDir_", "modelToken_", "cacheWritingBehavior_", CacheWritingBehavior.CacheWritingBehaviorVerifier.INSTANCE};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GpuOptions();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means at most one parser is
                // published, even with racing first calls.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GpuOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public enum Api implements Internal.EnumLite {
        ANY(0),
        OPENGL(1),
        OPENCL(2);

        public final int value;

        Api(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class ApiVerifier implements Internal.EnumVerifier {
            public static final ApiVerifier INSTANCE = new ApiVerifier();

            @Override
            public final boolean isInRange(int number) {
                // Maps the number to a constant or null, so only 0, 1 and 2 are in range; any
                // other number is treated as unknown by the runtime.
                return (number != 0 ? number != 1 ? number != 2 ? null : Api.OPENCL : Api.OPENGL : Api.ANY) != null;
            }
        }
    }

    public enum CacheWritingBehavior implements Internal.EnumLite {
        NO_WRITE(0),
        TRY_WRITE(1),
        WRITE_OR_ERROR(2);

        public final int value;

        CacheWritingBehavior(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class CacheWritingBehaviorVerifier implements Internal.EnumVerifier {
            public static final CacheWritingBehaviorVerifier INSTANCE = new CacheWritingBehaviorVerifier();

            @Override
            public final boolean isInRange(int number) {
                // Same scheme as ApiVerifier: only 0, 1 and 2 map to a constant.
                return (number != 0 ? number != 1 ? number != 2 ? null : CacheWritingBehavior.WRITE_OR_ERROR
                        : CacheWritingBehavior.TRY_WRITE : CacheWritingBehavior.NO_WRITE) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ProtoBackedConfig {

        public Builder() {
            // Every builder starts from the shared default instance.
            super(GpuOptions.getDefaultInstance());
        }

        @Override
        public final GeneratedMessageLite a() {
            return o();
        }

        @Override
        public final AbstractMessageLite.Builder W(MessageLite message) {
            return m(message);
        }

        @Override
        public final MessageLite.Builder Z(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Merges the parsed input into this builder and returns the builder itself for
            // chaining.
            u(input, extensionRegistry);
            return this;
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
    }

    public enum Usage implements Internal.EnumLite {
        UNSPECIFIED(0),
        FAST_SINGLE_ANSWER(1),
        SUSTAINED_SPEED(2);

        public final int value;

        Usage(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class UsageVerifier implements Internal.EnumVerifier {
            public static final UsageVerifier INSTANCE = new UsageVerifier();

            @Override
            public final boolean isInRange(int number) {
                // Only 0, 1 and 2 pass; other numbers map to null.
                return (number != 0 ? number != 1 ? number != 2 ? null : Usage.SUSTAINED_SPEED
                        : Usage.FAST_SINGLE_ANSWER : Usage.UNSPECIFIED) != null;
            }
        }
    }
}
