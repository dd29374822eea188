/*
 * Builds the local placeholder for a server-timestamp write: a map value holding a type marker,
 * the local write time and, if present, the prior value. Only the remote value is kept once the
 * server answers, and the transform has no base value.
 */
package app.core;

public final class ServerTimestampResolver implements ValueCombiner {
    public static final ServerTimestampResolver INSTANCE = new ServerTimestampResolver();

    @Override // app.core.ValueCombiner
    public final ProtoValue computeLocalValue(WriteTimestamp writeTime, ProtoValue previousValue) {
        com.google.protobuf.p.a typeBuilder = ProtoValue.newBuilder();
        typeBuilder.r();
        // The type entry is the string that marks the map as a server timestamp placeholder.
        ProtoValue.setStringValue((ProtoValue) typeBuilder.b_4, "server_timestamp");
        ProtoValue typeValue = (ProtoValue) typeBuilder.o();
        com.google.protobuf.p.a timeBuilder = ProtoValue.newBuilder();
        com.google.protobuf.p.a timestampBuilder = com.google.protobuf.n0.Q();
        // The write time's seconds and nanos are copied into a protobuf timestamp that becomes the
        // local write time entry.
        long j = writeTime.seconds;
        timestampBuilder.r();
        com.google.protobuf.n0.L((com.google.protobuf.n0) timestampBuilder.b_4, j);
        int i = writeTime.nanos;
        timestampBuilder.r();
        com.google.protobuf.n0.M((com.google.protobuf.n0) timestampBuilder.b_4, i);
        timeBuilder.r();
        ProtoValue.setTimestampValue((ProtoValue) timeBuilder.b_4, (com.google.protobuf.n0) timestampBuilder.o());
        ProtoValue localWriteTimeValue = (ProtoValue) timeBuilder.o();
        ProtoMap.Builder mapBuilder = ProtoMap.newBuilder();
        mapBuilder.putField(typeValue, "__type__");
        mapBuilder.putField(localWriteTimeValue, "__local_write_time__");
        // If the previous value is itself a placeholder, its stored previous value is used
        // instead, so repeated writes never nest placeholders.
        if (ServerTimestamps.isServerTimestamp(previousValue)) {
            previousValue = ServerTimestamps.getPreviousValue(previousValue);
        }
        // Without a prior value, the map holds only the type and the write time.
        if (previousValue != null) {
            mapBuilder.putField(previousValue, "__previous_value__");
        }
        ProtoValue.Builder valueBuilder = ProtoValue.newBuilder();
        valueBuilder.setMapValue(mapBuilder);
        return (ProtoValue) valueBuilder.o();
    }

    @Override // app.core.ValueCombiner
    public final ProtoValue getBaseValue(ProtoValue value) {
        // Returns null, meaning this transform gives no base value.
        return null;
    }

    @Override // app.core.ValueCombiner
    public final ProtoValue updateRemoteValue(ProtoValue value, ProtoValue remoteValue) {
        // The remote value wins, and the local value is ignored.
        return remoteValue;
    }
}
