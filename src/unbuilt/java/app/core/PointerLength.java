/*
 * A protobuf-lite message with two long fields, pointer (field 1) and length (field 2), plus a
 * presence bit field. The static block registers the shared default instance. The u method answers
 * the runtime's requests for message info, new instances, builders, the default instance and the
 * parser. The nested Builder routes the library's merge calls to its own merge methods and returns
 * itself for chaining.
 */
package app.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import java.io.IOException;

public final class PointerLength extends GeneratedMessageLite<PointerLength, PointerLength.Builder> implements ProtoBackedConfig {
    public static final int LENGTH_FIELD_NUMBER = 2;
    /**
     * The parser is created lazily in u and shared; volatile makes a parser published under the
     * lock visible to other threads.
     */
    private static volatile MessageParser<PointerLength> PARSER;
    public static final int POINTER_FIELD_NUMBER = 1;
    private static final PointerLength DEFAULT_INSTANCE = new PointerLength();
    private int bitField0_;
    private long length_;
    private long pointer_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PointerLength.class, DEFAULT_INSTANCE);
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

    // Answers the protobuf-lite runtime's requests, selected by the request's ordinal.
    @Override
    public final Object u(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite arg) {
        switch (method.ordinal()) {
            case 0:
                // In protobuf-lite's MethodToInvoke order, ordinal 0 asks for the memoized
                // initialization state, and 1 means initialized.
                return (byte) 1;
            case 1:
                // Ordinal 1 asks to store that state, which needs nothing here.
                return null;
            case 2:
                // The field names are listed with the bit field first, followed by pointer and
                // then length, matching the field numbers 1 and 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "pointer_", "length_"});
            case 3:
                return new PointerLength();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // The field is rechecked under the class lock so that two threads racing here
                    // create a single parser.
                    synchronized (PointerLength.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any request beyond the seven handled above is refused.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ProtoBackedConfig {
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
