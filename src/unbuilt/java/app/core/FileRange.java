/*
 * Defines a protobuf message with an int field fd and long fields length and offset, numbered 1 to
 * 3. A single default instance, created when the class loads, seeds every builder and answers
 * default requests. The operation method u hands out schema info, new instances, builders and a
 * lazily created parser. Only fd has a static setter, which also records that fd was set.
 */
package app.core;

import com.google.protobuf.p;

import java.io.IOException;

public final class FileRange extends p<FileRange, FileRange.Builder> implements ProtoBackedConfig {
    public static final int FD_FIELD_NUMBER = 1;
    public static final int LENGTH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 3;
    private static final FileRange DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in u hands other threads a fully built parser.
     */
    private static volatile MessageParser<FileRange> PARSER;
    /**
     * Presence bits; setFd sets bit value 1, so fd counts as set even when its value is 0.
     */
    private int bitField0_;
    private int fd_;
    private long length_;
    private long offset_;

    /**
     * Starts from DEFAULT_INSTANCE; Z and l return this same builder, so calls can be chained.
     */
    public static final class Builder extends p.a implements ProtoBackedConfig {
        public Builder() {
            super(FileRange.DEFAULT_INSTANCE);
        }

        @Override
        public final com.google.protobuf.a.a_2 W(com.google.protobuf.c0 message) {
            return m(message);
        }

        @Override
        public final com.google.protobuf.c0.a Z(com.google.protobuf.g input, com.google.protobuf.k registry) throws IOException {
            u(input, registry);
            return this;
        }

        @Override
        public final p a() {
            return o();
        }

        @Override
        public final p f() {
            return a;
        }

        @Override
        public final com.google.protobuf.a.a_2 l(com.google.protobuf.a other) {
            v((p) other);
            return this;
        }
    }

    static {
        FileRange fileRange = new FileRange();
        DEFAULT_INSTANCE = fileRange;
        p.I(FileRange.class, fileRange);
    }

    /**
     * Mutates the given message in place rather than returning a copy; e.g. setFd(r, 0) leaves fd_
     * at 0 but marks it present.
     */
    public static void setFd(FileRange fileRange, int i) {
        fileRange.bitField0_ |= 1;
        fileRange.fd_ = i;
    }

    public static FileRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.t();
    }

    @Override
    public final p.a c() {
        return J();
    }

    @Override
    public final p.a e() {
        return D();
    }

    @Override
    public final p f() {
        return w();
    }

    @Override
    public final Object u(p.g gVar, p message) {
        // Dispatches on the operation's ordinal: 0 yields 1, 1 yields null, 2 the schema info, 3 a
        // new empty message, 4 a new builder, 5 the shared default, 6 the parser; any other
        // ordinal throws UnsupportedOperationException.
        switch (gVar.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "length_", "offset_"});
            case 3:
                return new FileRange();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The second read inside the lock stops two threads that both saw null from each
                // creating a parser.
                if (messageParser == null) {
                    synchronized (FileRange.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new p.b(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
