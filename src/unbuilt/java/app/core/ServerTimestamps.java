/*
 * Reads the marker fields of a map-valued ProtoValue that stands for a server timestamp: the type
 * marker, the local write time and the previous value.
 */
package app.core;

public final class ServerTimestamps {
    public static com.google.protobuf.n0 getLocalWriteTime(ProtoValue protoValue) {
        return protoValue.getMapValue().getFieldsOrThrow("__local_write_time__").getTimestampValue();
    }

    public static ProtoValue getPreviousValue(ProtoValue protoValue) {
        ProtoValue previousValue = protoValue.getMapValue().getField("__previous_value__");
        // Recurses while the previous value is itself such a marker, returning the first one that
        // is not.
        return isServerTimestamp(previousValue) ? getPreviousValue(previousValue) : previousValue;
    }

    public static boolean isServerTimestamp(ProtoValue protoValue) {
        ProtoValue type = protoValue == null ? null : protoValue.getMapValue().getField("__type__");
        return type != null && "server_timestamp".equals(type.getStringValue());
    }
}
