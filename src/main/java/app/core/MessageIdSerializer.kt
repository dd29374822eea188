package app.core

/** Serializes a MessageId as its token string. */
class MessageIdSerializer : IdSerializer<MessageId>("MessageIdSerializer", ::MessageId, MessageId::token)
