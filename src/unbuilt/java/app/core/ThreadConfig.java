/*
 * Protocol buffer lite message holding one optional numThreads integer as field number 1, with
 * presence tracked in bitField0_. A static initializer builds the shared default instance and
 * registers it with GeneratedMessageLite. The runtime then reaches this class through u, which
 * returns each part it asks for by the ordinal of the requested method.
 */
package app.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class ThreadConfig extends GeneratedMessageLite<ThreadConfig, ThreadConfig.Builder> implements ProtoBackedConfig {
    private int bitField0_;
    public static final int NUM_THREADS_FIELD_NUMBER = 1;
    /**
     * -1 is held until a value is set or parsed.
     */
    private int numThreads_ = -1;
    private static final ThreadConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<ThreadConfig> PARSER;

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE exists before u or a Builder can need it.
        ThreadConfig ThreadConfig = new ThreadConfig();
        DEFAULT_INSTANCE = ThreadConfig;
        GeneratedMessageLite.I(ThreadConfig.class, ThreadConfig);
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
    public final Object u(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite message) {
        switch (method.ordinal()) {
            // Ordinal 0 answers with 1 and ordinal 1 returns null. Ordinal 2 pairs the default
            // instance with the backing field names, listed in schema order. Any ordinal past 6
            // throws UnsupportedOperationException.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "numThreads_"});
            case 3:
                return new ThreadConfig();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily with double-checked locking. Because PARSER is
                // volatile, the first unsynchronized read sees a fully built parser, and the
                // second read inside the lock stops two threads from both creating one.
                MessageParser<ThreadConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ThreadConfig.class) {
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

    /**
     * A Builder starts from the default instance handed to its constructor; ordinal 4 of u creates
     * one from DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements ProtoBackedConfig {
        @Override
        public final AbstractMessageLite.Builder W(MessageLite message) {
            return m(message);
        }

        @Override
        public final MessageLite.Builder Z(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            u(input, registry);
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
