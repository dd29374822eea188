/*
 * Immutable snapshot of everything the template picker draws, plus the send callback through which
 * its click handlers and grid items report events. Callbacks such as BackClickHandler and
 * LoadingItem capture one snapshot and read send or loadingState from it, so showing a changed
 * screen needs a new instance rather than a change to this one. LoadingState has three phases:
 * Loading, LoadingMore and None, where None records whether the end was reached. equals, hashCode
 * and toString cover all seven fields, send included.
 */
package fm.here.ui.features.templatepicker;

import app.core.ComposerUtil;
import kotlin.jvm.functions.Function1;
import app.core.HashUtil;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.LobbyConfig;
import app.core.RoomTemplate;
import app.core.RoomTemplateCategory2;
import app.core.SearchState;
import app.core.StringBuilderHelper;
import app.core.StringFormat2;
import kotlin.Unit;

public final class TemplatePickerState implements SearchState {
    public final LobbyConfig config;
    public final ImmutableList<RoomTemplateCategory2> categories;
    public final RoomTemplateCategory2 chosenCategory;
    public final String searchQuery;
    /**
     * Drives LoadingItem's content and the search bar's loading flag in TemplatePickerContent,
     * which treats only Loading.INSTANCE as loading.
     */
    public final LoadingState loadingState;
    public final ImmutableList<RoomTemplate> templates;
    /**
     * Every click handler sends its event through this function; in the default state it is
     * NoOpEventSender, which drops every event.
     */
    public final Function1<TemplatePickerEvent, Unit> send;

    // Builds a default state on class load; the instance itself is not kept.
    static {
        // Default values: one empty list serves as both categories and templates, the search query
        // is an empty string, and the loading state is None with endReached false.
        LobbyConfig lobbyConfig = LobbyConfig.DEFAULT;
        ImmutableList emptyList = ExtensionsKt.persistentListOf();
        RoomTemplateCategory2 category = RoomTemplateCategory2.EMPTY;
        LoadingState.None none = new LoadingState.None(false);
        new TemplatePickerState(lobbyConfig, emptyList, category, "", none, emptyList, NoOpEventSender.INSTANCE);
    }

    /**
     * Every parameter is checked for null before it is assigned, so each state has lists, a
     * category, a query, a loading state and a sender, although the lists may be empty.
     */
    public TemplatePickerState(LobbyConfig lobbyConfig, ImmutableList<RoomTemplateCategory2> immutableList, RoomTemplateCategory2 roomTemplateCategory2, String str, LoadingState loadingState2, ImmutableList<RoomTemplate> immutableList2, Function1<? super TemplatePickerEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(lobbyConfig, "config");
        Intrinsics.checkNotNullParameter(immutableList, "categories");
        Intrinsics.checkNotNullParameter(roomTemplateCategory2, "chosenCategory");
        Intrinsics.checkNotNullParameter(str, "searchQuery");
        Intrinsics.checkNotNullParameter(loadingState2, "loadingState");
        Intrinsics.checkNotNullParameter(immutableList2, "templates");
        Intrinsics.checkNotNullParameter(function1, "send");
        this.config = lobbyConfig;
        this.categories = immutableList;
        this.chosenCategory = roomTemplateCategory2;
        this.searchQuery = str;
        this.loadingState = loadingState2;
        this.templates = immutableList2;
        // The cast narrows the sender's declared input type so the field keeps a single Function1
        // type; the object itself is stored as it was given.
        this.send = (Function1<TemplatePickerEvent, Unit>) function1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplatePickerState)) {
            return false;
        }
        TemplatePickerState templatePickerState = (TemplatePickerState) other;
        if (!Intrinsics.areEqual(this.config, templatePickerState.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, templatePickerState.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chosenCategory, templatePickerState.chosenCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, templatePickerState.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingState, templatePickerState.loadingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templates, templatePickerState.templates)) {
            return false;
        }
        // send takes part in equality, so two states with identical data but different sender
        // objects are unequal unless the sender's own equals says otherwise.
        if (!Intrinsics.areEqual(this.send, templatePickerState.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order that equals checks them, starting from config's
        // hash times 31 and adding send's hash last. Equal states therefore hash alike, as long as
        // each field's hash agrees with its equals.
        return this.send.hashCode() + HashUtil.c(this.templates, (this.loadingState.hashCode() + ComposerUtil.c(this.searchQuery, (this.chosenCategory.hashCode() + HashUtil.c(this.categories, this.config.hashCode() * 31, 31)) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The output begins with "State(" rather than the class name.
        StringBuilder sb = new StringBuilder("State(config=");
        sb.append(this.config);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", chosenCategory=");
        sb.append(this.chosenCategory);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(", templates=");
        sb.append(this.templates);
        sb.append(", send=");
        return StringBuilderHelper.d(sb, this.send, ")");
    }

    /**
     * Base of the three loading phases. Its users branch on it with instanceof, so a new subclass
     * falls into their else branches, which render nothing in LoadingItem.
     */
    public static abstract class LoadingState {

        /**
         * The initial fetch; InitialStateProvider seeds its holder with INSTANCE.
         */
        public static final class Loading extends LoadingState {
            public static final Loading INSTANCE = new Loading();

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equality is by class, so any Loading equals INSTANCE, which the areEqual check
                // in TemplatePickerContent relies on.
                if (!(other instanceof Loading)) {
                    return false;
                }
                Loading loading = (Loading) other;
                return true;
            }

            @Override
            public final int hashCode() {
                return -1798139922;
            }

            @Override
            public final String toString() {
                return "Loading";
            }
        }

        /**
         * LoadingItem shows the same indicator for this phase as for Loading, but
         * TemplatePickerContent does not raise its loading flag for it.
         */
        public static final class LoadingMore extends LoadingState {
            public static final LoadingMore INSTANCE = new LoadingMore();

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoadingMore)) {
                    return false;
                }
                LoadingMore loadingMore = (LoadingMore) other;
                return true;
            }

            @Override
            public final int hashCode() {
                return -936273821;
            }

            @Override
            public final String toString() {
                return "LoadingMore";
            }
        }

        /**
         * Idle phase. When endReached is true, LoadingItem makes the FlowHelpers.c call in place
         * of the progress indicator.
         */
        public static final class None extends LoadingState {
            public final boolean endReached;

            public None(boolean z) {
                this.endReached = z;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof None)) {
                    return false;
                }
                if (this.endReached != ((None) other).endReached) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // These are the values Boolean.hashCode gives: 1231 for true and 1237 for false.
                return this.endReached ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                return StringFormat2.i(new StringBuilder("None(endReached="), this.endReached, ")");
            }
        }
    }
}
