/*
 * Singleton SoundIdSerializer for SoundId; the static block reads the id and token property
 * references before creating INSTANCE, without passing them in.
 */
package app.core;

public final class DefaultSoundIdSerializer extends SoundIdSerializer<SoundId> {
    public static final DefaultSoundIdSerializer INSTANCE;

    static {
        IdPropertyReference idProperty = IdPropertyReference.INSTANCE;
        TokenPropertyReference tokenProperty = TokenPropertyReference.INSTANCE;
        INSTANCE = new DefaultSoundIdSerializer();
    }
}
