/*
 * Maps a back stack record, passed untyped, to a PresentableScreen by casting it to
 * BackStack.Record and converting its screen with DtoMapper.toPresentable; an argument that is not
 * a record fails the cast.
 */
package app.core;

import com.slack.circuit.backstack.BackStack;

import fm.here.uicore.navigation.PresentableScreen;

import kotlin.jvm.functions.Function1;

/** A back stack record's screen as a PresentableScreen (FirstOrientationLookup). */
public final class EntryScreenMapper implements Function1<Object, PresentableScreen> {
    public static final EntryScreenMapper INSTANCE = new EntryScreenMapper();

    @Override
    public PresentableScreen invoke(Object record) {
        return DtoMapper.toPresentable(((BackStack.Record) record).getScreen());
    }
}
