package app.core;

import fm.here.ui.features.emojipicker.EmojiPickerSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Builds the picker list from the emoji, recent and sticker flows, plus a saved search query.
 */
public final class EmojiPickerPresenter implements Presenter {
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
        Object remembered = ComposerGroups.startGroupsAndGetRemembered(composer, 1693635254, 773894976, -492369756);
        Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
        // The scope is remembered with the composition, so launched work ends when this presenter
        // leaves composition.
        Object scopeHolder = remembered == empty ? ScopeRemember.rememberScopeHolder(CompositionScopes.createCompositionScope(composer), composer) : remembered;
        composer.endReplaceableGroup();
        final CoroutineScope presenterScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).coroutineScope;
        composer.endReplaceableGroup();

        HostState host = (HostState) composer.consume(HostLocals.localHost);

        // Emojis
        composer.startReplaceableGroup(731932958);
        // After the xor, a value above 4 means the caller's flags leave it unknown whether this
        // presenter changed, so the composer is asked. A flag value of 4 means it did change.
        final int stateOffset = flags & 0xE ^ 6;
        boolean shouldUpdate = stateOffset > 4 && composer.changed(this) || (flags & 6) == 4;
        Object emojisFactory = composer.rememberedValue();
        // The flow provider is rebuilt and re-remembered when the presenter changed, or on first
        // composition.
        if (shouldUpdate || emojisFactory == empty) {
            emojisFactory = new EmojisFlowProvider(this);
            composer.updateRememberedValue(emojisFactory);
        }
        ResultSupplier emojisSupplier = (ResultSupplier) emojisFactory;
        composer.endReplaceableGroup();
        List<EmojiCategory> categories = null;
        // With a null initial value, each state reads null until its flow first emits.
        ValueHolder emojisState = Preconditions.rememberFactory(null, emojisSupplier, composer, 1);

        // Recents
        composer.startReplaceableGroup(731933184);
        shouldUpdate = stateOffset > 4 && composer.changed(this) || (flags & 6) == 4;
        Object recentsFactory = composer.rememberedValue();
        if (shouldUpdate || recentsFactory == empty) {
            recentsFactory = new RecentsFlowProvider(this);
            composer.updateRememberedValue(recentsFactory);
        }
        ResultSupplier recentsSupplier = (ResultSupplier) recentsFactory;
        composer.endReplaceableGroup();
        ValueHolder recentsState = Preconditions.rememberFactory(null, recentsSupplier, composer, 1);

        // Stickers
        composer.startReplaceableGroup(731933350);
        shouldUpdate = stateOffset > 4 && composer.changed(this) || (flags & 6) == 4;
        Object stickersFactory = composer.rememberedValue();
        if (shouldUpdate || stickersFactory == empty) {
            stickersFactory = new StickersFlowProvider(this);
            composer.updateRememberedValue(stickersFactory);
        }
        ResultSupplier stickersSupplier = (ResultSupplier) stickersFactory;
        composer.endReplaceableGroup();
        ValueHolder stickersState = Preconditions.rememberFactory(null, stickersSupplier, composer, 1);

        // The query survives recreation through TextFieldValue.Saver.
        final MutableValue query = SaveableKt.rememberSaveable(
            new Object[0],
            TextFieldValue.Saver,
            EmptyQueryFactory.INSTANCE,
            composer,
            3144
        );

        composer.startReplaceableGroup(731933665);
        ImmutableList resultItems;

        // A non-blank query shows search results. Otherwise the sectioned list appears once emoji
        // data has loaded, and an empty list before that. A query of only whitespace counts as
        // blank.
        if (!StringsKt.isBlank(((TextFieldValue) query.getValue()).annotatedString.text)) {
            // Search results for the current query
            EmojiData emojiData = (EmojiData) emojisState.getValue();
            if (emojiData != null) {
                categories = emojiData.categories;
            }

            // Missing categories give an empty sequence, not an error.
            EmojiSequence sequence = CollectionsKt.asSequence((Iterable) (categories == null ? EmptyItems.INSTANCE : categories));
            EmojiTransformer mapper = EmojiTransformer.INSTANCE;

            Intrinsics.checkNotNullParameter(mapper, "transform");
            TransformingSequence transformedSequence = new TransformingSequence<>(sequence, mapper, SequenceHelpers.Identity);

            composer.startReplaceableGroup(731933803);
            // The filter is rebuilt only when the query state object changes.
            shouldUpdate = composer.changed(query);
            Object queryFilterValue = composer.rememberedValue();
            if (shouldUpdate || queryFilterValue == empty) {
                queryFilterValue = new QueryFilter(query);
                composer.updateRememberedValue(queryFilterValue);
            }
            Function1 queryFilter = (Function1) queryFilterValue;
            composer.endReplaceableGroup();
            // mapNotNull drops the entries that the query filter maps to null.
            resultItems = ImmutableCollectionsKt.toPersistentList((Iterable) SequencesKt.toList(SequencesKt.map(SequencesKt.mapNotNull(transformedSequence, queryFilter), SearchItemMapper.INSTANCE)));
        } else if ((EmojiData) emojisState.getValue() != null) {
            EmojiListBuilder builder = new EmojiListBuilder();
            // Recents and stickers get a header only when they have entries.
            if (!((BuilderList) recentsState.getValue()).isEmpty()) {
                builder.add(ActionHost.Section.Recents);
                Iterator recentsItr = ((BuilderList) recentsState.getValue()).iterator();
                while (recentsItr.hasNext()) {
                    String recentId = ((RecentEmoji) recentsItr.next()).id;
                    builder.add(new ActionHost.NamedItem(ActionHost.Section.Recents, recentId));
                }
            }

            StickerData stickersData = (StickerData) stickersState.getValue();
            Collection stickers = (Collection) (stickersData != null ? stickersData.stickers : null);

            if (stickers != null && !stickers.isEmpty()) {
                builder.add(ActionHost.Section.HereStickers);
                StickerData stickersData2 = (StickerData) stickersState.getValue();
                if (stickersData2 != null) {
                    List<Emote> hereStickers = stickersData2.stickers;
                    if (hereStickers != null) {
                        for (Emote emote : hereStickers) {
                            builder.add(new ActionHost.Emoji(ActionHost.Section.HereStickers, emote));
                        }
                    }
                }
            }

            StickerData myEmotesData = (StickerData) stickersState.getValue();
            if (myEmotesData != null) {
                List<Emote> myEmotes = myEmotesData.myEmotes;
                // A non-null myEmotes list always gets its header and footer, even when empty.
                if (myEmotes != null) {
                    builder.add(ActionHost.Section.MyEmotes);
                    Iterable<Emote> source = myEmotes;
                    ArrayList tempList = new ArrayList<>(IterableSizes.collectionSizeOrDefault(source, 10));
                    for (Emote emote : source) {
                        tempList.add(new ActionHost.Emoji(ActionHost.Section.MyEmotes, emote));
                    }
                    // toSet drops equal entries and keeps first-seen order.
                    builder.addAll((Collection) CollectionsKt.toList(CollectionsKt.toSet(tempList)));
                    builder.add(ActionHost.MyEmotesFooter.INSTANCE);
                }
            }

            EmojiData fullEmojiData = (EmojiData) emojisState.getValue();
            if (fullEmojiData != null) {
                List<EmojiCategory> emojiCategories = fullEmojiData.categories;
                if (emojiCategories != null) {
                    for (EmojiCategory emojiCategory : emojiCategories) {
                        ActionHost.Section categorySection;
                        // The section follows the category type's ordinal. Reordering that enum
                        // moves sections, and a new constant throws NoWhenBranchMatchedException.
                        switch (emojiCategory.type.ordinal()) {
                            case 0: categorySection = ActionHost.Section.People; break;
                            case 1: categorySection = ActionHost.Section.Nature; break;
                            case 2: categorySection = ActionHost.Section.Foods; break;
                            case 3: categorySection = ActionHost.Section.Activity; break;
                            case 4: categorySection = ActionHost.Section.Places; break;
                            case 5: categorySection = ActionHost.Section.Objects; break;
                            case 6: categorySection = ActionHost.Section.Symbols; break;
                            case 7: categorySection = ActionHost.Section.Flags; break;
                            default: throw new NoWhenBranchMatchedException();
                        }
                        builder.add(categorySection);
                        for (EmojiGroup group : emojiCategory.emojis) {
                            // Each group is listed by its first variant's id. A group with no
                            // variants throws.
                            builder.add(new ActionHost.NamedItem(categorySection, CollectionsKt.first(group.variants).id));
                        }
                    }
                }
            }

            resultItems = ImmutableListFactory.copyOf(BuilderLists.build(builder));
        } else {
            resultItems = PersistentLists.EMPTY;
        }
        composer.endReplaceableGroup();

        EventAction scopedAction = HostLocals.rememberLazyBlock(new ScopedEventAction(presenterScope, this), composer);
        EventAction launchAction = HostLocals.rememberLazyBlock(new LaunchOnEventAction(presenterScope, this), composer);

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
        // Closes the outermost group opened at the start of present. The start and end calls must
        // stay balanced.
        composer.endReplaceableGroup();
        return actionHost;
    }
}
