/*
 * Builds the body of a Koin module that includes the application's other modules, so loading one
 * module brings in all of them. One shared INSTANCE of this one-argument function is the
 * declaration block passed to the module builder in AppModules2. When Koin runs it, the receiver
 * gets the first group of modules, then a second, larger group.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;

public final class AppModuleInit extends Lambda implements Function1 {

    /**
     * Arity 1 matches the single Module receiver that invoke expects. The instance holds no
     * fields, so one shared copy serves every use.
     */
    public static final AppModuleInit INSTANCE = new AppModuleInit(1);

    public AppModuleInit(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Koin passes the module under construction as the only argument. The cast throws
        // ClassCastException for any other type, and the null check rejects null before anything
        // is included.
        Module $this$module = (Module) obj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Both includes calls add to the same receiver in argument order. Splitting the list into
        // two calls only groups the entries; each entry must still be a Module.
        $this$module.includes(
                NetworkModule.module,
                DatabaseModule.module,
                DispatchersModule.module,

                PreferencesModule.module,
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

        // A few entries use fields named other than module, such as roomModule, friendsModule,
        // photoPickerModule, profileModule and appModule, and one is written with its full
        // package. They are included the same way as the rest.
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
                RoomDataModule.roomModule, RoomScreenModule.module, RoomSettingsModule.module,
                RoomCallModule.module,
                FilesModule.module,
                friendsModule.friendsModule,
                GalleryModule.module,
                PhotoPickerModuleHolder.photoPickerModule,
                ColorPickerModule.module,
                ImagePickerModule.module,
                fm.here.ui.features.mediaviewer.MediaViewerModule.module,
                GifModule.module,
                VideoEditorModule.module, EditorResultHolder.module,

                GroupChatModule.module,
                GroupInviteModule.module,
                GroupMembersModule.module,
                GroupProfileModule.module,
                GroupSearchModule.module,
                HomeModule.module,
                InviteModule.module,
                LinkPreviewModule.module,
                LocationModule.module,
                LoginModule.module,
                MentionsModule.module,
                MessagesModule.module,
                NotificationsModule.module,

                PlayerModule.module,
                ProfileModule.profileModule,
                EditProfileModule.module,
                PeopleModule.module,
                ReactionsModule.module,

                RecordingModule.module,
                ReportModule.module,
                RequestsModule.module,
                InviteContactsModule.module,
                RoomInviteModule.module,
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
                VoiceModule.module
        );
        // The block's return value carries nothing; all of its effect is on the receiver module.
        return Unit.INSTANCE;
    }
}
