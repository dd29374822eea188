/*
 * Dispatches each message the media server pushes to the session this handler is bound to. Replies
 * to tracked requests complete or drop their entry in the session's pendingRequests map, which is
 * keyed by transaction id. Plugin events are sorted by the handle that sent them: the one stored
 * in transactionCounter, in lastAck or in pluginHandleId. Each is turned into session events
 * offered on messageChannel or into follow-up requests sent through the session. Publisher lists
 * in those events are filtered by decoder support and by existing feeds, then recorded in the
 * session's transactions map. They then either attach a new subscriber handle or start the new
 * tracks on the existing one.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.webrtc.VideoCodecInfo;

import app.core.JanusServerMessage.PluginEvent.PluginEventData.EventBody;
import app.core.JanusServerMessage.PluginEvent.PluginEventData.EventBody.Publisher;

/**
 * Two-argument function (message, continuation) bound to a JanusSession receiver; invoke does all
 * its work before returning Unit, so it never suspends and never uses the continuation.
 */
public final class JanusEventHandler extends FunctionReferenceBase implements Function2, SuspendFunctionMarker {
    @Override
    public final Object invoke(Object message, Object continuation) {
        JanusServerMessage serverMessage = (JanusServerMessage) message;
        // The bound receiver must be a JanusSession, otherwise this cast throws before any message
        // is handled.
        JanusSession clientGateway = (JanusSession) this.receiver;
        ConcurrentHashMap<TransactionId, JanusTransaction> pendingRequests = clientGateway.pendingRequests;
        // Success, Progress and Timeout replies all go to the waiting transaction's onSuccess; a
        // reply whose id has no pending entry is ignored.
        if (serverMessage instanceof JanusServerMessage.Success || serverMessage instanceof JanusServerMessage.Progress
                || serverMessage instanceof JanusServerMessage.Timeout) {
            String transactionId = serverMessage.transactionId();
            // A fresh TransactionId is built for each lookup, so matching depends on its equals
            // and hashCode comparing the wrapped string.
            JanusTransaction janusTransaction = pendingRequests.get(new TransactionId(transactionId));
            if (janusTransaction != null) {
                janusTransaction.onSuccess.invoke(serverMessage);
                String transactionId2 = serverMessage.transactionId();
                // Removal comes after the callback, so a callback that throws leaves its entry in
                // pendingRequests.
                pendingRequests.remove(new TransactionId(transactionId2));
            }
        } else {
            Channel messageChannel = clientGateway.messageChannel;
            if (serverMessage instanceof JanusServerMessage.PluginEvent) {
                JanusServerMessage.PluginEvent pluginEvent = (JanusServerMessage.PluginEvent) serverMessage;
                // Plugin events remove their entry before the callback, unlike the branch above,
                // and the dispatch below runs whether or not a transaction was waiting.
                JanusTransaction janusTransaction = pendingRequests.remove(new TransactionId(pluginEvent.transactionId));
                if (janusTransaction != null) {
                    janusTransaction.onSuccess.invoke(pluginEvent);
                }
                long handleId = pluginEvent.handleId;
                String userId = clientGateway.userId;
                Jsep jsep = pluginEvent.jsep;
                EventBody body = pluginEvent.data.body;
                // Events from the transactionCounter handle become Publisher events here and
                // PublisherConnected below, so this branch handles the local publisher.
                if (LongHelper.equal(handleId, clientGateway.transactionCounter)) {
                    String roomId = clientGateway.roomId;
                    // configured true sends a Subscribe for the user's stream, false resends
                    // Configure for the room, and null does neither.
                    if (body.configured != null) {
                        if (Intrinsics.areEqual(body.configured, Boolean.TRUE)) {
                            String streamId = StreamNames.toStreamId(userId, false);
                            clientGateway.send(new JanusRequest.Subscribe(
                                    new JanusRequest.Subscribe.SubscribeBody(roomId, streamId), clientGateway.sessionId,
                                    clientGateway.transactionCounter));
                        } else {
                            clientGateway.send(new JanusRequest.Configure(clientGateway.sessionId,
                                    clientGateway.transactionCounter, new JanusRequest.Configure.ConfigureBody(roomId)));
                        }
                    }
                    // Actions are mapped to cases through the session's switch table: case 1 sends
                    // the same Subscribe as configured true, case 2 announces PublisherJoined, and
                    // any other action does nothing.
                    switch (JanusSession.WhenMappings.$EnumSwitchMapping$1[body.action.ordinal()]) {
                        case 1: {
                            String streamId = StreamNames.toStreamId(userId, false);
                            clientGateway.send(new JanusRequest.Subscribe(
                                    new JanusRequest.Subscribe.SubscribeBody(roomId, streamId), clientGateway.sessionId,
                                    clientGateway.transactionCounter));
                            break;
                        }
                        case 2:
                            messageChannel.offer(JanusEvent.PublisherJoined.INSTANCE);
                            break;
                        default:
                            break;
                    }
                    // An SDP carried by the event is forwarded as-is, whatever the action was.
                    if (jsep != null) {
                        messageChannel.offer(new JanusEvent.PublisherJsep(jsep));
                    }
                } else if (LongHelper.equal(handleId, clientGateway.lastAck)) {
                    EventBody.Action action = body.action;
                    if (action == EventBody.Action.ATTACHED || action == EventBody.Action.UPDATED) {
                        List<Feed> feeds = body.feeds;
                        // A non-empty feed list replaces the session's feeds as a whole; an empty
                        // one keeps the previous feeds and sends no update.
                        if (!feeds.isEmpty()) {
                            clientGateway.feeds = feeds;
                            messageChannel.offer(new JanusEvent.SubscribedFeedsUpdate(feeds));
                        }
                    }
                    if (jsep != null) {
                        messageChannel.offer(new JanusEvent.SubscriberJsep(jsep));
                    }
                    // Any error in the body, whatever its content, asks for the active feeds to be
                    // rechecked.
                    if (body.error != null) {
                        messageChannel.offer(JanusEvent.CheckActiveFeeds.INSTANCE);
                    }
                } else if (LongHelper.equal(handleId, clientGateway.pluginHandleId)) {
                    if (body.action == EventBody.Action.JOINED) {
                        messageChannel.offer(JanusEvent.ScreenPublisherJoined.INSTANCE);
                    }
                    if (jsep != null) {
                        messageChannel.offer(new JanusEvent.ScreenPublisherJsep(jsep));
                    }
                } else {
                    // An event from an unknown handle is logged but still goes through the
                    // publisher and leaving handling below.
                    JanusSession.Logger2.logger()
                            .error(("Unexpected janus handleId: " + HandleId.describe(handleId)));
                }
                // Every plugin event reaches this point, whichever handle sent it.
                List<Publisher> publishers = body.publishers;
                // Only decoders that declare a profile-level-id add to the list, so with none
                // declared every stream carrying an H.264 profile counts as unsupported.
                VideoCodecInfo[] supportedCodecs = clientGateway.decoderFactory.getSupportedCodecs();
                ArrayList<String> supportedProfiles = new ArrayList<>();
                for (VideoCodecInfo videoCodecInfo : supportedCodecs) {
                    String profile = videoCodecInfo.params.get("profile-level-id");
                    if (profile != null) {
                        supportedProfiles.add(profile);
                    }
                }
                // Skip our own publisher and hidden ones
                ArrayList<Publisher> remotePublishers = new ArrayList<>();
                for (Publisher publisher : publishers) {
                    if (!Intrinsics.areEqual(StreamNames.toScreenId(publisher.streamId), userId) && !publisher.hidden) {
                        remotePublishers.add(publisher);
                    }
                }
                // Each remote publisher is rebuilt with only the streams that are decodable and
                // not yet subscribed; a publisher whose streams are all dropped is still kept,
                // with an empty stream list.
                ArrayList<Publisher> filteredPublishers = new ArrayList<>(
                        CollectionUtils.collectionSizeOrDefault(remotePublishers, 10));
                for (Publisher publisher : remotePublishers) {
                    ArrayList<Publisher.Stream> keptStreams = new ArrayList<>();
                    String feedId = publisher.feedId;
                    String streamId = publisher.streamId;
                    for (Publisher.Stream stream : publisher.streams) {
                        String h264Profile = stream.h264Profile;
                        // A stream with an H.264 profile is only playable if a decoder profile starts with its first 4 chars
                        boolean supported;
                        if (h264Profile != null) {
                            supported = false;
                            for (String profile : supportedProfiles) {
                                // Example: a stream profile "abcd12" is cut to "abcd" and matches
                                // a decoder profile "abcd99" but not "abce99".
                                if (StringChecks.startsWith(profile, StringHelper.take(4, h264Profile), false)) {
                                    supported = true;
                                    break;
                                }
                            }
                        } else {
                            supported = true;
                        }
                        // An unsupported stream logs two lines, one with its stream id and one
                        // with its profile.
                        if (!supported) {
                            JanusSession.Logger2.logger()
                                    .error(("Dropping video stream for: " + PeerId.formatToken(streamId)));
                            JanusSession.Logger2.logger()
                                    .warn("Unsupported video stream h264 profile: " + stream.h264Profile);
                        }
                        // A stream counts as already subscribed only when one feed matches all
                        // four of feedId, mid, mLineIndex and streamId.
                        boolean alreadySubscribed = false;
                        for (Feed feed : clientGateway.feeds) {
                            if (Intrinsics.areEqual(feed.feedId, feedId) && Intrinsics.areEqual(feed.mid, stream.mid)
                                    && feed.mLineIndex == stream.mLineIndex
                                    && Intrinsics.areEqual(feed.streamId, streamId)) {
                                alreadySubscribed = true;
                                break;
                            }
                        }
                        if (supported && !alreadySubscribed) {
                            keptStreams.add(stream);
                        }
                    }
                    // A null feedId or streamId throws here, after that publisher's streams were
                    // already filtered.
                    Intrinsics.checkNotNullParameter(feedId, "feedId");
                    Intrinsics.checkNotNullParameter(streamId, "streamId");
                    // hidden is always false here, since hidden publishers were removed above.
                    filteredPublishers.add(new Publisher(feedId, streamId, keptStreams, publisher.hidden));
                }
                LinkedHashMap<PeerId, Publisher> transactions = clientGateway.transactions;
                // Publishers reported on the screen handle are never recorded or subscribed, and
                // neither is an empty filtered list.
                if (!filteredPublishers.isEmpty() && !LongHelper.equal(handleId, clientGateway.pluginHandleId)) {
                    for (Publisher publisher : filteredPublishers) {
                        // Entries are keyed by stream id, so a later event for the same stream
                        // replaces the earlier publisher.
                        transactions.put(new PeerId(publisher.streamId), publisher);
                    }
                    if (LongHelper.equal(clientGateway.lastAck, 0L)) {
                        // No subscriber handle yet: attach one first, the response handler subscribes
                        JanusRequest attach = new JanusRequest.Attach(clientGateway.sessionId);
                        ServerResponseHandler serverResponseHandler0 = new ServerResponseHandler(clientGateway,
                                filteredPublishers);
                        String attachTransactionId = attach.transactionId;
                        JanusTransaction attachTransaction = new JanusTransaction(attachTransactionId,
                                serverResponseHandler0);
                        // The pending entry is stored before the request is sent, so the attach
                        // reply cannot arrive before its handler is registered.
                        pendingRequests.put(new TransactionId(attachTransactionId), attachTransaction);
                        clientGateway.send(attach);
                    } else {
                        // When the filtered publishers hold no tracks, no Start request is sent to
                        // the lastAck handle.
                        ArrayList tracks = JanusSession.flattenTracks(filteredPublishers);
                        if (!tracks.isEmpty()) {
                            clientGateway.send(new JanusRequest.Start(new JanusRequest.Start.StartBody(tracks),
                                    clientGateway.sessionId, clientGateway.lastAck));
                        }
                    }
                }
                // For a leaving feed id, only the first matching publisher in transactions and the
                // first matching feed are removed.
                String leavingId = body.leavingId;
                if (leavingId != null) {
                    Publisher leavingPublisher = null;
                    for (Publisher publisher : transactions.values()) {
                        if (Intrinsics.areEqual(publisher.feedId, leavingId)) {
                            leavingPublisher = publisher;
                            break;
                        }
                    }
                    if (leavingPublisher != null) {
                        transactions.remove(new PeerId(leavingPublisher.streamId));
                    }
                    Feed leavingFeed = null;
                    for (Feed feed : clientGateway.feeds) {
                        if (Intrinsics.areEqual(feed.feedId, leavingId)) {
                            leavingFeed = feed;
                            break;
                        }
                    }
                    if (leavingFeed != null) {
                        clientGateway.feeds = IterableUtils.minus(clientGateway.feeds, leavingFeed);
                    }
                }
            } else if (serverMessage instanceof JanusServerMessage.ErrorMessage) {
                JanusServerMessage.ErrorMessage errorMessage = (JanusServerMessage.ErrorMessage) serverMessage;
                JanusSession.Logger2.logger().error("Janus Server Error: " + errorMessage);
                String transactionId = errorMessage.transactionId;
                // The pending request is dropped without calling its onSuccess.
                if (pendingRequests.get(new TransactionId(transactionId)) != null) {
                    pendingRequests.remove(new TransactionId(errorMessage.transactionId));
                }
                JanusServerMessage.ErrorMessage.ErrorInfo error = errorMessage.error;
                // Example: error code 42 gives "Janus Error: 42", and a message without error info
                // gives "Janus Error: null".
                String str = "Janus Error: " + String.valueOf(error != null ? Integer.valueOf(error.code) : null);
                RuntimeException cause = new RuntimeException(str);
                messageChannel.offer(new JanusEvent.JanusError(cause));
            } else if (serverMessage instanceof JanusServerMessage.Ack) {
                JanusSession.Logger2.logger().info("Janus Server ACK");
            } else if (serverMessage instanceof JanusServerMessage.Media) {
                JanusServerMessage.Media media = (JanusServerMessage.Media) serverMessage;
                // Only an active video media report sends a Trickle, and it goes to the handle
                // named in that report.
                if (media.type == MediaType.VIDEO && media.active) {
                    clientGateway.send(new JanusRequest.Trickle(clientGateway.sessionId, media.handleId));
                }
            } else if (serverMessage instanceof JanusServerMessage.HandleEvent) {
                JanusServerMessage.HandleEvent handleEvent = (JanusServerMessage.HandleEvent) serverMessage;
                long senderHandleId = handleEvent.handleId;
                // Handles are checked in the order transactionCounter, pluginHandleId, lastAck, so
                // if two fields hold the same id the first one wins.
                if (LongHelper.equal(senderHandleId, clientGateway.transactionCounter)) {
                    messageChannel.offer(new JanusEvent.PublisherConnected(clientGateway.sessionId));
                } else if (LongHelper.equal(senderHandleId, clientGateway.pluginHandleId)) {
                    messageChannel.offer(JanusEvent.ScreenPublisherConnected.INSTANCE);
                } else if (LongHelper.equal(senderHandleId, clientGateway.lastAck)) {
                    messageChannel.offer(JanusEvent.SubscriberConnected.INSTANCE);
                } else {
                    JanusSession.Logger2.logger()
                            .error(("Unexpected sender: " + HandleId.describe(handleEvent.handleId)));
                }
            } else if (serverMessage instanceof JanusServerMessage.Unrecognised) {
                // Unrecognised messages are logged as errors and Other as info; neither changes
                // session state.
                JanusSession.Logger2.logger().error(serverMessage.toString());
            } else if (serverMessage instanceof JanusServerMessage.Other) {
                JanusSession.Logger2.logger().info(serverMessage.toString());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the bound receiver and reference metadata to the base class; the handler keeps no
     * state of its own.
     */
    public JanusEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
