package app.core;

public final class AppModuleInit extends Lambda implements Function1 {

    public static final AppModuleInit INSTANCE = new AppModuleInit(1);

    public AppModuleInit(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Module $this$module = (Module) obj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // The infrastructure modules are listed in the first call and the feature modules in the
        // second. Both calls add to the same module.
        $this$module.includes(
                NetworkModule.module,
                DatabaseModule.module,
                DispatchersModule.module,

                PreferencesModule.module,
                SessionModule.module,
                SerializationModule.module,

                SyncModule.module,
                StorageModule.module,
                AnalyticsModule.module,
                ApiModule.module,
                AuthModule.module,
                CacheModule.module,
                DeviceModule.module,
                MediaModule.module,
                NotificationModule.module,
                UiModule.module
        );

        $this$module.includes(
                AccountModule.module,
                AudioModule.module,
                BlockedUsersModule.module,

                CallModule.module,
                CameraModule.module,
                ChatModule.module,

                ContactsModule.module,

                DeepLinkModule.module,

                DiscoveryModule.module,

                DraftsModule.module,
                EmojiModule.module,
                ExploreModule.module,

                FeedModule.module,

                FeedbackModule.module,
                RoomDataModule.roomModule,
                FilesModule.module,
                friendsModule.friendsModule,
                GalleryModule.module,
                GifModule.module,
                GroupModule.module,

                GroupChatModule.module,
                GroupInviteModule.module,
                GroupMembersModule.module,
                GroupProfileModule.module,
                GroupSearchModule.module,
                GroupSettingsModuleKt.groupSettingsModule,
                HomeModule.module,
                InviteModule.module,
                LinkPreviewModule.module,
                LocationModule.module,
                LoginModule.module,
                fm.here.ui.features.mediaviewer.MediaViewerModule.module,
                MentionsModule.module,
                MessagesModule.module,
                NotificationsModule.module,

                PhotoPickerModuleHolder.photoPickerModule,
                PlayerModule.module,
                ProfileModule.profileModule,
                ReactionsModule.module,

                RecordingModule.module,
                ReportModule.module,
                RequestsModule.module,
                RoomInviteModule.module,
                RoomModules.roomModule,
                SearchModule.module,
                SettingsModule.module,

                ShareModule.module,
                SignupModule.module,
                SoundModule.module,
                StickersModule.module,
                AppUiModule.appModule,
                StreamModule.module,
                ThemeModule.module,

                ThreadsModule.module,
                UploadModule.module,
                UserModule.module,
                VideoModule.module,
                VoiceModule.module,
                LobbyModule.module,
                LobbyBackgroundModule.module,
                CreateGroupModule.module,
                EditProfileModule.module,
                GroupRoomsModule.module,
                RoomCallModule.module,
                VideoEditorModule.module
        );
        // Registers the scoped definitions held by AppScopeDeclarations.
        KoinScopeKt.scope($this$module, AppScopeDeclarations.INSTANCE);
        RoomServiceFactory definition = RoomServiceFactory.FACTORY;
        Qualifier scopeQualifier = ScopeRegistry.rootScopeQualifier;
        Kind kind = Kind.Singleton;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Singleton RoomService in the root scope. It has no qualifier and no secondary bound
        // types, so it resolves only as RoomService.
        BeanDefinition beanDefinition = new BeanDefinition<>(
                scopeQualifier,
                ReflectionHolder.factory.kotlinClassOf(RoomService.class),
                null,
                definition,
                kind,
                secondaryTypes
        );
        // A single instance factory creates the service once and hands the same object to every
        // later lookup.
        SingleInstanceFactory factory = new SingleInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        // Marks the singleton for creation when Koin starts, not on first injection.
        $this$module.prepareForCreationAtStart(factory);
        return Unit.INSTANCE;
    }
}
