/*
 * Function reference to ChannelSegmentKt.createSegment: given an id and the previous segment, it
 * builds the next ChannelSegment for the same channel.
 */
package app.core;

public final class ChannelSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final ChannelSegmentFactory INSTANCE = new ChannelSegmentFactory(2, ChannelSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        ChannelSegment<Object> nullSegment = ChannelSegmentKt.NULL_SEGMENT;
        BufferedChannel channel = channelSegment.channel;
        // The previous segment must belong to a channel; a null channel fails checkNotNull before
        // any segment is built.
        Intrinsics.checkNotNull(channel);
        // The new segment takes the given id and links back to the segment that was passed in.
        return new ChannelSegment<>(longValue, channelSegment, channel, 0);
    }

    public ChannelSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
