package app.core;

/**
 * Builds the debug menu's lazy list. Rows appear in the order of the calls below: fixed account
 * rows first, then rows that depend on sign-in method, then the fixed settings rows, then optional
 * advanced rows.
 */
public final class DebugMenuLazyContent extends Lambda implements Function1 {
    public final DebugSettingsState room;
    public final ScreenNavigator navigator;
    public final MutableValue<Boolean> showContacts;
    public final MutableValue<Boolean> authState;

    public DebugMenuLazyContent(DebugSettingsState room,
                         ScreenNavigator navigator,
                         MutableValue<Boolean> showContacts,
                         MutableValue<Boolean> authState
    ){
        super(1);
        this.room = room;
        this.navigator = navigator;
        this.showContacts = showContacts;
        this.authState = authState;
    }

    @Override
    public Object invoke(Object o) {
        LazyListScope thisListScope = (LazyListScope)o;
        Intrinsics.checkNotNullParameter(thisListScope, "$this$LazyColumn");
        DialogHelper.showMessage(thisListScope, null, null, DebugMenuSingletons.headerItem, 3);
        DialogHelper.showMessage(thisListScope, null, null,
                new ComposableBlock(-234185701, new ProfileItemContent(room), true), 3);
        // The email verification row shows only when all of these hold: the verification status is
        // known, the user signs in by email, and neither an Apple nor a Google account is linked.
        if (room.user.isEmailVerified != null) {
            if (((Boolean) room.isEmailSignInUser.getValue())
                    && !room.user.linkedSignInMethods.contains(SignInMethod.APPLE)
                    && !room.user.linkedSignInMethods.contains(SignInMethod.GOOGLE)
            ) {
                DialogHelper.showMessage(thisListScope, null, null,
                        new ComposableBlock(-89953161, new EmailVerificationItemContent(room), true), 3);
            }
        }
        if (((Boolean) room.usesEmailSignIn.getValue())) {
            DialogHelper.showMessage(thisListScope, null, null,
                    new ComposableBlock(1214389600, new EmailSignInItemContent(room), true), 3);
        }
        // Read once into a local so that the row receives the same non-null value that was
        // checked.
        var email = room.user.email;
        if (email != null) {
            // Either email method counts, whether it is the current sign-in method or only a
            // linked one.
            if (room.user.currentSignInMethod == SignInMethod.EMAIL_LINK
                    || room.user.linkedSignInMethods.contains(SignInMethod.EMAIL_LINK)
                    || room.user.currentSignInMethod == SignInMethod.EMAIL_PASSWORD
                    || room.user.linkedSignInMethods.contains(SignInMethod.EMAIL_PASSWORD)
            ) {
                DialogHelper.showMessage(thisListScope, null, null,
                        new ComposableBlock(787119871, new EmailAddressItemContent(room, email), true), 3);
            }
        }
        boolean hasEmailPassword;
        // hasEmailPassword is computed only when a Google account is linked. It is true if the
        // current method uses a password or if email sign-in is in use.
        if (room.user.linkedSignInMethods.contains(SignInMethod.GOOGLE)) {
            hasEmailPassword = room.user.currentSignInMethod.usesPassword
                    || ((Boolean)room.usesEmailSignIn.getValue());
            DialogHelper.showMessage(thisListScope, null, null,
                    new ComposableBlock(359850142, new GoogleAccountItemContent(hasEmailPassword, room), true), 3);
        }
        if (room.user.linkedSignInMethods.contains(SignInMethod.APPLE)) {
            DialogHelper.showMessage(thisListScope, null, null,
                    new ComposableBlock(-67419587, new AppleAccountItemContent(room), true), 3);
        }
        // A linked phone number gets its own row. Otherwise the add-phone row is offered only when
        // enabled and the current sign-in method is not phone.
        if (room.user.linkedSignInMethods.contains(SignInMethod.PHONE)) {
            DialogHelper.showMessage(thisListScope, null, null,
                    new ComposableBlock(-494689316, new PhoneNumberItemContent(room, navigator, showContacts), true), 3);
        } else {
            if (room.showAddPhoneNumber && room.user.currentSignInMethod != SignInMethod.PHONE) {
                DialogHelper.showMessage(thisListScope, null, null,
                        new ComposableBlock(1035034387, new AddPhoneNumberItemContent(room), true), 3);
            }
        }
        DialogHelper.showMessage(thisListScope, null, null,
                new ComposableBlock(-661455430, new AuthStateItemContent(authState), true), 3);
        DialogHelper.showMessage(thisListScope, null, null, DebugMenuSingletons.dividerItem, 3);
        DialogHelper.showMessage(thisListScope, null, null,
                new ComposableBlock(-1515994888, new AppSettingsItemContent(room), true), 3);
        DialogHelper.showMessage(thisListScope, null, null,
                new ComposableBlock(-1943264617, new SupportItemContent(room), true), 3);
        DialogHelper.showMessage(thisListScope, null, null,
                new ComposableBlock(1924432950, new LegalItemContent(room), true), 3);

        // The advanced header is gated separately from the rows below, so advanced rows can appear
        // without the header.
        if (room.hasAdvancedSettings) {
            DialogHelper.showMessage(thisListScope, null, null, DebugMenuSingletons.advancedHeaderItem, 3);
        }
        if (room.showAdvancedContacts) {
            DebugMenuRows.addRow(thisListScope, "Contacts", new ContactsDebugAction(room));
        }
        if (room.showAdvancedCrashDummy) {
            DebugMenuRows.addRow(thisListScope, "Crash Dummy", new CrashDummyDebugAction(room));
        }
        if (room.showAdvancedDynamicConfig) {
            DebugMenuRows.addRow(thisListScope, "Dynamic Config", new DynamicConfigDebugAction(room));
        }
        if (room.showAdvancedEnvironment) {
            // The label includes the environment name as it was when the list was built.
            DebugMenuRows.addRow(thisListScope, "Environment: " + room.environmentName, new EnvironmentDebugAction(room));
        }
        if (room.showAdvancedFeatureFlags) {
            DebugMenuRows.addRow(thisListScope, "Feature Flags", new InvokeOnSelectAction(room));
        }
        if (room.showAdvancedImageCache) {
            DebugMenuRows.addRow(thisListScope, "Image Cache", new ImageCacheDebugAction(room));
        }
        if (room.showAdvancedLogcat) {
            DebugMenuRows.addRow(thisListScope, "Logcat", new LogcatDebugAction(room));
        }
        if (room.showAdvancedNotification) {
            // The label includes the notification state as it was when the list was built.
            DebugMenuRows.addRow(thisListScope, "Notifications: " + room.notificationManagerState, new NotificationsDebugAction(room));
        }
        if (room.showAdvancedStoredPrefs) {
            DebugMenuRows.addRow(thisListScope, "Stored Prefs", new StoredPrefsDebugAction(room));
        }
        return Unit.INSTANCE;
    }
}
