/*
 * Hands each packet to the held logger under the key "packet"; a null logger fails at getClass.
 */
package app.core;

public final class PacketSender implements PacketHandler {

    public final PacketLogger logger;

    public PacketSender(PacketLogger logger) {
        this.logger = logger;
    }

    public final void sendPacket(Packet packet) {
        EventLogger logger = this.logger;
        logger.getClass();
        logger.log("packet", packet);
    }

}
