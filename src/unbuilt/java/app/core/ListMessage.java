/*
 * Protobuf-lite message with an int count (field 1, default 6), repeated ListItemMessage items
 * (field 2) and repeated ints in numbers (field 31), plus extensions and kept unknown bytes. The
 * stream constructor parses tags until the input ends, and PARSER wraps it. The builder merges
 * parsed or existing messages using copy-on-write lists whose ownership is tracked in bitField0.
 * Serialized size and the initialization check are computed once and cached.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ListMessage extends LiteMessage.Extendable<ListMessage> {

    /**
     * Shared default built by the int constructor; the static block below fills its fields, and
     * mergeFrom skips it by identity.
     */
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage(0);

    /**
     * Delegates to the stream constructor, which attaches the partial message to any parse
     * exception it throws.
     */
    public static final BaseParser PARSER =
            new BaseParser() {
                @Override
                public final Object parsePartialFrom(ProtoInput input,
                                     ExtensionLookup extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ListMessage(input, extensionRegistry);
                }
            };

    public static final class ListMessageBuilder extends
            LiteMessage.ExtendableBuilder {

        /**
         * Bit 1 marks count as set; bits 2 and 4 mark that items or numbers is an ArrayList this
         * builder owns and may append to in place.
         */
        public int bitField0;

        public int count = 6;
        public List<ListItemMessage> items = Collections.emptyList();
        public List<Integer> numbers = Collections.emptyList();

        @Override
        public final MessageContract.Builder mergeFrom(
                ProtoInput input,
                ExtensionLookup extensionRegistry)
                throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final MessageContract build() {
            ListMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException();
            }

            return result;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Copies by building a snapshot and merging it into a fresh builder, so the lists end
            // up shared with the snapshot rather than copied.
            ListMessageBuilder copy = new ListMessageBuilder();
            copy.mergeFrom(buildPartial());
            return copy;
        }

        @Override
        public final BaseMessage.Builder readFrom(
                ProtoInput input,
                ExtensionLookup extensionRegistry)
                throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final LiteMessage.Builder copy() {
            ListMessageBuilder copy = new ListMessageBuilder();
            copy.mergeFrom(buildPartial());
            return copy;
        }

        @Override
        public final LiteMessage.Builder mergeFromMessage(LiteMessage message) {
            mergeFrom((ListMessage) message);
            return this;
        }

        /**
         * count is copied whether or not its bit is set, but only bit 1 carries over, so writeTo
         * and getSerializedSize include count only when it was set.
         */
        public final ListMessage buildPartial() {
            ListMessage result = new ListMessage(this);

            int from_bitField0 = bitField0;
            int to_bitField0 = 0;
            if ((from_bitField0 & 0x00000001) ==
                    0x00000001) {
                to_bitField0 |= 0x00000001;
            }

            result.count = count;
            if ((bitField0 & 0x00000002) ==
                    0x00000002) {
                // Freezing the owned list and clearing its bit lets the message keep this same
                // instance; the next mergeFrom then copies into a new ArrayList instead of
                // changing the built message.
                items = Collections.unmodifiableList(items);
                bitField0 = (bitField0 & ~0x00000002);
            }
            result.items = items;
            if ((bitField0 & 0x00000004) ==
                    0x00000004) {
                numbers = Collections.unmodifiableList(numbers);
                bitField0 = (bitField0 & ~0x00000004);
            }
            result.numbers = numbers;

            result.bitField0 = to_bitField0;
            return result;
        }

        /**
         * Example: with items empty, merging [a, b] shares that list and clears bit 2; merging [c]
         * next copies into a new ArrayList, sets bit 2 and appends, giving [a, b, c] while the
         * first message still holds [a, b].
         */
        public final void mergeFrom(ListMessage other) {
            if (other == ListMessage.DEFAULT_INSTANCE) return;
            // count is taken only when the other message marks it set, so an unset default of 6
            // never overwrites a value set here.
            if ((other.bitField0 & 0x00000001) == 0x00000001) {
                int otherCount = other.count;
                bitField0 = 0x00000001 | bitField0;
                count = otherCount;
            }

            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 = (bitField0 & ~0x00000002);
                } else {
                    if ((bitField0 & 0x00000002) !=
                            0x00000002) {
                        items = new ArrayList<>(items);
                        bitField0 |= 0x00000002;
                    }
                    items.addAll(other.items);
                }

            }

            if (!other.numbers.isEmpty()) {
                if (numbers.isEmpty()) {
                    numbers = other.numbers;
                    bitField0 = (bitField0 & ~0x00000004);
                } else {
                    if ((bitField0 & 0x00000004) !=
                            0x00000004) {
                        numbers = new ArrayList<Integer>(numbers);
                        bitField0 |= 0x00000004;
                    }
                    numbers.addAll(other.numbers);
                }

            }

            // Unknown bytes from the other message are appended after this builder's own.
            mergeExtensionFields(other);
            this.unknownFields =
                    this.unknownFields.concat(other.unknownFields);
        }

        public final void mergeFromStream(
                ProtoInput input,
                ExtensionLookup extensionRegistry)
                throws IOException {
            // If parsing throws, the partial message carried by the exception is still merged in
            // the finally block before the exception propagates; if none is attached, nothing is
            // merged.
            ListMessage parsedMessage = null;
            try {
                parsedMessage = (ListMessage) PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ListMessage) e.a;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }
    }

    /**
     * Only bit 1 is used here, marking count as read from the input or set through a builder.
     */
    public int bitField0;

    public int count;

    public List<ListItemMessage> items;

    public List<Integer> numbers;

    static {
        // The int constructor leaves these fields unset; this block runs after DEFAULT_INSTANCE is
        // created, because static initializers run in order.
        DEFAULT_INSTANCE.count = 6;
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.numbers = Collections.emptyList();
    }

    @Override
    public final MessageContract getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final ByteSeq unknownFields;

    public ListMessage(
            ProtoInput input,
            ExtensionLookup extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so fields absent from the input keep count 6 and empty lists.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.count = 6;
        this.items = Collections.emptyList();
        this.numbers = Collections.emptyList();

        // Unrecognized fields are written into this buffer and stored as unknownFields.
        ByteSeq.Output Builder =
                new ByteSeq.Output();
        CodedOutputStream codedOutput = CodedOutputStream.j(
                Builder, 1);
        // Local bits 2 and 4 record that items or numbers was replaced by a fresh ArrayList during
        // this parse, which the finally block then freezes.
        int mutable_bitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number times 8 plus the wire type: 8 is field 1 varint, 18
                // is field 2 length-delimited, 248 is field 31 varint and 250 is field 31 packed;
                // 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;

                        break;
                    }
                    case 8: {
                        bitField0 |= 0x00000001;
                        count = input.readInt();
                        break;
                    }
                    case 18: {
                        if ((mutable_bitField0 & 0x00000002) != 0x00000002) {
                            this.items = new ArrayList<ListItemMessage>();
                            mutable_bitField0 |= 0x00000002;
                        }
                        ((List) this.items).add(input.readMessage(ListItemMessage.PARSER, extensionRegistry));
                        break;
                    }
                    // Unpacked and packed entries for field 31 append to the same list, so a
                    // stream mixing both yields the values in arrival order.
                    case 248: {
                        if ((mutable_bitField0 & 0x00000004) != 0x00000004) {
                            this.numbers = new ArrayList<Integer>();
                            mutable_bitField0 |= 0x00000004;
                        }
                        numbers.add(input.readInt());
                        break;
                    }
                    // A packed run reads a byte length, limits the input to it and reads ints
                    // until the limit is used up; the list is allocated only for a non-empty run,
                    // and popLimit restores the outer limit.
                    case 250: {
                        int length = input.readInt();
                        int oldLimit = input.pushLimit(length);
                        if ((mutable_bitField0 & 0x00000004) != 0x00000004 && input.bytesUntilLimit() > 0) {
                            this.numbers = new ArrayList<Integer>();
                            mutable_bitField0 |= 0x00000004;
                        }
                        while (input.bytesUntilLimit() > 0) {
                            numbers.add(input.readInt());
                        }

                        input.popLimit(oldLimit);
                        break;
                    }
                    default: {
                        // A false result from parseUnknownField ends the loop just as tag 0 does.
                        if (!this.parseUnknownField(input, codedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.a = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            // Lists created during parsing are frozen even when parsing fails, so the partial
            // message handed out through the exception is read-only as well.
            if ((mutable_bitField0 & 0x00000002) == 0x00000002) {
                this.items =
                        Collections.unmodifiableList(this.items);
            }
            if ((mutable_bitField0 & 0x00000004) == 0x00000004) {
                this.numbers =
                        Collections.unmodifiableList(this.numbers);
            }
            // unknownFields is assigned in the inner finally, so the final field is set even if
            // codedOutput.i() throws; that IOException is ignored.
            try {
                codedOutput.i();
            } catch (IOException e) {
            } finally {
                this.unknownFields = Builder.toByteSeq();
            }
            this.makeExtensionsImmutable();
        }

    }

   @Override
   public final void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        LiteMessage.Extendable<ListMessage>.ExtensionWriter
                writer = extensionWriter();
        if ((bitField0 & 0x00000001) == 0x00000001) {
            output.m(1, count);
        }

        for (int i = 0; i < items.size(); i++) {
            output.o(2, items.get(i));
        }

        for (int i = 0; i < numbers.size(); i++) {
            output.m(31, numbers.get(i));
        }

        writer.writeUntil(
                19000,
                output);
        output.r(unknownFields);
    }

    public int memoizedSerializedSize;

   @Override
   public final int getSerializedSize() {
        // -1 means not yet computed; once set, the size is reused on later calls without
        // rechecking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0 & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.b(1, count);
        }

        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.d(2, items.get(i));
        }

        {
            int dataSize = 0;
            for (int i = 0; i < numbers.size(); i++) {
                dataSize += CodedOutputStream.c(numbers.get(i));
            }
            size += dataSize;

            // Adds two tag bytes per number, because tag 248 is above 127 and takes two varint
            // bytes; for example, three numbers add 6 bytes on top of their value sizes.
            size += 2 * numbers.size();
        }

        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageContract.Builder newBuilderForType() {
        return new ListMessageBuilder();
    }

    @Override
    public final MessageContract.Builder toBuilder() {
        ListMessageBuilder builder = new ListMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public byte memoizedIsInitialized;

    @Override
    public final boolean isInitialized() {
        // Cached as -1 for unknown, 0 for false and 1 for true; it is computed from each item and
        // the extensions.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Builds DEFAULT_INSTANCE; count and both lists stay unset here until the static block fills
     * them.
     */
    public ListMessage(int unused) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = ByteSeq.EMPTY;
    }

    // Not meant to be called; always throws.
    public ListMessage() {
        throw null;
    }

    public ListMessage(LiteMessage.ExtendableBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

}
