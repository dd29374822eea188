/*
 * Compose presenter for the emoji picker sheet that turns three remembered data flows (emoji
 * catalog, recent reactions, sticker and emote sets) plus a text query into one ActionHost state.
 * On each composition it reads the flows' current values. With a non-blank query it filters the
 * flattened catalog; with a blank query it lays out a sectioned list of headers followed by their
 * items. The callbacks in SearchActions share the composition-scoped coroutine scope, the picker
 * host and the query state, so events and typing feed into the next composition.
 */
package app.core;

import fm.here.ui.features.emojipicker.EmojiPickerSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class EmojiPickerPresenter implements Presenter {
    /**
     * Neither this field nor emojiStore is null-checked in the constructor, unlike navigator and
     * screen.
     */
    public final EmojiRepository hostContext;
    public final Navigator navigator;
    public final EmojiPickerSheet screen;
    public final UserProfileRepository emojiStore;

    public EmojiPickerPresenter(EmojiRepository repository, Navigator navigator, EmojiPickerSheet screen, UserProfileRepository store) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.hostContext = repository;
        this.navigator = navigator;
        this.screen = screen;
        this.emojiStore = store;
    }

    @Override
    public final SearchState present(Composer composer, int flags) {
        // Opens the presenter's outer groups and reads the first remembered slot. The end calls
        // just below, and the one just before the return, must stay balanced with the groups
        // opened here.
        Object remembered = ComposerGroups.startGroupsAndGetRemembered(composer, 1693635254, 773894976, -492369756);
        Object empty = Composer.Companion.getEmpty();
        // An Empty slot means this is the first composition, so a scope canceller tied to this
        // composition is created once and reused afterwards; its scope is cancelled when the
        // composition forgets it.
        Object scopeHolder = remembered == empty ? RememberHelpers.rememberScopeCanceller(vm3.g(composer), composer) : remembered;
        composer.endReplaceableGroup();
        final CoroutineScope presenterScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        composer.endReplaceableGroup();

        SheetResultHandler host = (SheetResultHandler) composer.consume(PickerHostLocals.localPickerHost);

        // Emojis
        composer.startReplaceableGroup(731932958);
        // Two bits of flags say whether this presenter changed. (flags & 14) ^ 6 is above 4 only
        // when the caller left the check to the composer. For example, flags 0 gives 6, so
        // composer.changed(this) decides; flags 4 gives 2, but (flags & 6) == 4 forces a rebuild;
        // flags 2 gives 4, and the remembered provider is reused.
        final int stateOffset = flags & 0xE ^ 6;
        boolean shouldUpdate = stateOffset > 4 && composer.changed(this) || (flags & 6) == 4;
        Object emojisFactory = composer.rememberedValue();
        if (shouldUpdate || emojisFactory == empty) {
            emojisFactory = new EmojisFlowProvider(this);
            composer.updateRememberedValue(emojisFactory);
        }
        kotlin.jvm.functions.Function0 emojisSupplier = (kotlin.jvm.functions.Function0) emojisFactory;
        composer.endReplaceableGroup();
        List<CategoryEmojis> categories = null;
        // The first argument is the value held before the flow emits. The catalog and sticker
        // states start as null, while recents start as an empty list, so the isEmpty check below
        // never sees null.
        State emojisState = StateFactories.rememberComposableFactory(null, emojisSupplier, composer, 0);

        // Recents
        composer.startReplaceableGroup(731933184);
        shouldUpdate = stateOffset > 4 && composer.changed(this) || (flags & 6) == 4;
        Object recentsFactory = composer.rememberedValue();
        if (shouldUpdate || recentsFactory == empty) {
            recentsFactory = new RecentsFlowProvider(this);
            composer.updateRememberedValue(recentsFactory);
        }
        kotlin.jvm.functions.Function0 recentsSupplier = (kotlin.jvm.functions.Function0) recentsFactory;
        composer.endReplaceableGroup();
        State recentsState = StateFactories.rememberComposableFactory(ExtensionsKt.persistentListOf(), recentsSupplier, composer, 0);

        // Stickers
        composer.startReplaceableGroup(731933350);
        shouldUpdate = stateOffset > 4 && composer.changed(this) || (flags & 6) == 4;
        Object stickersFactory = composer.rememberedValue();
        if (shouldUpdate || stickersFactory == empty) {
            stickersFactory = new StickersFlowProvider(this);
            composer.updateRememberedValue(stickersFactory);
        }
        kotlin.jvm.functions.Function0 stickersSupplier = (kotlin.jvm.functions.Function0) stickersFactory;
        composer.endReplaceableGroup();
        State stickersState = StateFactories.rememberComposableFactory(null, stickersSupplier, composer, 0);

        final MutableState query = EmptyQueryFactory.rememberQuery(composer, 0);

        composer.startReplaceableGroup(731933665);
        ImmutableList resultItems;

        // A query that is empty or only whitespace counts as blank and switches to the sectioned
        // browse list.
        if (!StringsKt.isBlank(((TextFieldValue) query.getValue()).getText())) {
            // Search results for the current query
            EmojiCatalog emojiData = (EmojiCatalog) emojisState.getValue();
            if (emojiData != null) {
                categories = emojiData.getCategories();
            }

            // If the catalog has not loaded, categories stays null and the search runs over an
            // empty list, giving no results rather than failing.
            Sequence sequence = CollectionsKt.asSequence((Iterable) (categories == null ? CollectionsKt.emptyList() : categories));
            EmojiTransformer mapper = EmojiTransformer.INSTANCE;

            Intrinsics.checkNotNullParameter(mapper, "transform");
            Sequence transformedSequence = SequencesKt.flatMapIterable(sequence, mapper);

            composer.startReplaceableGroup(731933803);
            // The filter is rebuilt only when the query state object itself changes, and it reads
            // the current text through that state. Items it maps to null are dropped by mapNotNull
            // before SearchItemMapper converts the rest.
            shouldUpdate = composer.changed(query);
            Object queryFilterValue = composer.rememberedValue();
            if (shouldUpdate || queryFilterValue == empty) {
                queryFilterValue = new QueryFilter(query);
                composer.updateRememberedValue(queryFilterValue);
            }
            Function1 queryFilter = (Function1) queryFilterValue;
            composer.endReplaceableGroup();
            resultItems = ExtensionsKt.toPersistentList((Iterable) SequencesKt.toList(SequencesKt.map(SequencesKt.mapNotNull(transformedSequence, queryFilter), SearchItemMapper.INSTANCE)));
        } else if ((EmojiCatalog) emojisState.getValue() != null) {
            ArrayList builder = new ArrayList();
            // The Recents header is added only when there is at least one recent reaction, so no
            // empty section appears.
            if (!((List) recentsState.getValue()).isEmpty()) {
                builder.add(ActionHost.Category.Recents);
                Iterator recentsItr = ((List) recentsState.getValue()).iterator();
                while (recentsItr.hasNext()) {
                    String recentId = ((Reaction) recentsItr.next()).value;
                    builder.add(new ActionHost.NamedItem(ActionHost.Category.Recents, recentId));
                }
            }

            EmoteSets stickersData = (EmoteSets) stickersState.getValue();
            Collection stickers = (Collection) (stickersData != null ? stickersData.getDefaults() : null);

            // HereStickers appears only for a non-null, non-empty defaults list.
            if (stickers != null && !stickers.isEmpty()) {
                builder.add(ActionHost.Category.HereStickers);
                EmoteSets stickersData2 = (EmoteSets) stickersState.getValue();
                if (stickersData2 != null) {
                    List<Emote> hereStickers = stickersData2.getDefaults();
                    if (hereStickers != null) {
                        for (Emote emote : hereStickers) {
                            builder.add(new ActionHost.Emoji(ActionHost.Category.HereStickers, emote));
                        }
                    }
                }
            }

            EmoteSets myEmotesData = (EmoteSets) stickersState.getValue();
            // Unlike the sections above, MyEmotes gets its header and footer whenever the emote
            // list is non-null, even when it is empty.
            if (myEmotesData != null) {
                List<Emote> myEmotes = myEmotesData.getEmotes();
                if (myEmotes != null) {
                    builder.add(ActionHost.Category.MyEmotes);
                    Iterable<Emote> source = myEmotes;
                    ArrayList tempList = new ArrayList<>();
                    for (Emote emote : source) {
                        tempList.add(new ActionHost.Emoji(ActionHost.Category.MyEmotes, emote));
                    }
                    // Passing through a set drops equal entries while keeping first-seen order,
                    // since Kotlin's toSet preserves insertion order.
                    builder.addAll((Collection) CollectionsKt.toList(CollectionsKt.toSet(tempList)));
                    builder.add(ActionHost.MyEmotesFooter.INSTANCE);
                }
            }

            EmojiCatalog fullEmojiData = (EmojiCatalog) emojisState.getValue();
            if (fullEmojiData != null) {
                List<CategoryEmojis> emojiCategories = fullEmojiData.getCategories();
                if (emojiCategories != null) {
                    for (CategoryEmojis emojiCategory : emojiCategories) {
                        ActionHost.Category categorySection;
                        // Maps category ordinals 0 to 7 onto picker sections in order. Reordering
                        // that enum changes the mapping, and any ordinal past 7 throws
                        // NoWhenBranchMatchedException.
                        switch (emojiCategory.getCategory().ordinal()) {
                            case 0: categorySection = ActionHost.Category.People; break;
                            case 1: categorySection = ActionHost.Category.Nature; break;
                            case 2: categorySection = ActionHost.Category.Foods; break;
                            case 3: categorySection = ActionHost.Category.Activity; break;
                            case 4: categorySection = ActionHost.Category.Places; break;
                            case 5: categorySection = ActionHost.Category.Objects; break;
                            case 6: categorySection = ActionHost.Category.Symbols; break;
                            case 7: categorySection = ActionHost.Category.Flags; break;
                            default: throw new NoWhenBranchMatchedException();
                        }
                        builder.add(categorySection);
                        for (Emoji group : emojiCategory.getEmojis()) {
                            // Each emoji is listed by the native form of its first skin; an emoji
                            // with no skins makes first throw.
                            builder.add(new ActionHost.NamedItem(categorySection, CollectionsKt.first(group.getSkins()).nativeForm));
                        }
                    }
                }
            }

            resultItems = ExtensionsKt.toImmutableList(builder);
        } else {
            resultItems = ExtensionsKt.persistentListOf();
        }
        composer.endReplaceableGroup();

        // The scoped action is a new object on every composition, while the launch action goes
        // through ResultCallbacks.remember.
        Function1 scopedAction = new ScopedEventAction(presenterScope, this);
        NamedLazyBlock launchAction = ResultCallbacks.remember(new LaunchOnEventAction(presenterScope, this), composer, 0);

        // The state handed back holds the items, the current query value, and the actions that
        // share the scope and the query.
        ActionHost actionHost = new ActionHost(
            resultItems,
            (TextFieldValue) query.getValue(),
            new SearchActions(
                host,
                this,
                scopedAction,
                launchAction,
                presenterScope,
                query
            )
        );
        composer.endReplaceableGroup();
        return actionHost;
    }
}
