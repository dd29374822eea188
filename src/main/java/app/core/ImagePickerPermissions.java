/*
 * Builds the image picker's Compose state and wires up its permission and media-picking flows. A
 * lazily built permission list depends on the API level and on whether the sheet allows videos. On
 * first composition, a snapshot flag records whether every listed permission is already granted. A
 * derived state built from that flag drives a launched ConfigEffect, and an Accompanist
 * multiple-permissions state drives a second effect. Three result launchers share the picker host
 * from PickerHostLocals, and all of it is packed into an ImagePickerState with an event handler.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import fm.here.ui.features.imagepicker.ImagePickerSheet;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.MultiplePermissionsStateKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ImagePickerPermissions implements Presenter {
    public final Context context;
    public final PermissionManager permissionsHolder;
    public final Navigator navigator;
    public final ImagePickerSheet screen;
    /**
     * Built once, on the first getValue, from RequiredPermissions. present reads it for both the
     * initial grant check and the Accompanist request, so both use the same list.
     */
    public final Lazy requiredPermissions;

    public ImagePickerPermissions(Context context, PermissionManager permissionsHolder, Navigator navigator, ImagePickerSheet imagePickerSheet) {
        super();
        Intrinsics.checkNotNull(navigator, "navigator");
        Intrinsics.checkNotNull(imagePickerSheet, "screen");
        this.context = context;
        this.permissionsHolder = permissionsHolder;
        this.navigator = navigator;
        this.screen = imagePickerSheet;
        // Media permissions depend on the API level; video is only requested when the sheet allows it.
        final class RequiredPermissions extends Lambda implements Function0 {
            public RequiredPermissions() {
                super(0);
            }

            @Override
            public final Object invoke() {
                List list;
                // API 33 splits storage access into per-media permissions, so images and, if
                // allowed, video are requested separately.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Wrapped in an ArrayList because List.of is immutable and the video
                    // permission may still be appended.
                    list = new java.util.ArrayList<>(java.util.List.of("android.permission.READ_MEDIA_IMAGES"));
                    if (ImagePickerPermissions.this.screen.getAllowVideos()) {
                        list.add("android.permission.READ_MEDIA_VIDEO");
                    }
                } else {
                    list = java.util.List.of("android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return list;
            }
        }
        this.requiredPermissions = LazyFactory.create(new RequiredPermissions());
    }

    @Override
    public final ImagePickerState present(Composer composer, int i) {
        // Remembered values are found by their position within these groups. Reordering, or
        // conditionally skipping, any of these blocks would hand values to the wrong slot.
        composer.startReplaceableGroup(-1765945749);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        SheetResultHandler owner = composer.consume(PickerHostLocals.localPickerHost);
        composer.startReplaceableGroup(1509942806);
        // Runs only on the first composition. The flag starts true and turns false at the first
        // permission that checkSelfPermission does not report as granted (0), and an empty list
        // keeps it true. Example: on API 33 with videos allowed, granted images and denied video
        // give false.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            Iterable iterable = (List) this.requiredPermissions.getValue();
            boolean z = true;
            if (!(iterable instanceof Collection) || !(((Collection) iterable).isEmpty())) {
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (context.checkSelfPermission(((String) iterator.next())) == 0) {
                        continue;
                    }
                    z = false;
                    break;
                }
            }
            // PermissionResultHandler and DerivedPermissionState both receive this same state
            // object.
            remembered = SnapshotStates.mutableStateOf(Boolean.valueOf(z), StructuralPolicy.INSTANCE);
            composer.updateRememberedValue(remembered);
        }
        MutableState grantedState = (MutableState) remembered;
        // Fetches the slot under the next group key. The derived state is created once and
        // recomputes from the states it reads.
        remembered = ComposerGroups.nextGroup(composer, 1509942967);
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStates.derivedStateOf(new DerivedPermissionState(this, grantedState));
            composer.updateRememberedValue(remembered);
        }
        State derivedState = (State) remembered;
        composer.endReplaceableGroup();
        // This derived value is the key given to Effects.launched, together with the ConfigEffect
        // remembered below, which holds the derived state itself.
        ConfigFetcherValue configFetcherValue = (ConfigFetcherValue) derivedState.getValue();
        composer.startReplaceableGroup(1509943199);
        remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ConfigEffect(derivedState, null);
            composer.updateRememberedValue(remembered);
        }
        Function2 configEffect = (Function2) remembered;
        composer.endReplaceableGroup();
        Effects.launched(configFetcherValue, configEffect, composer);
        List permissions = (List) this.requiredPermissions.getValue();
        composer.startReplaceableGroup(1509943299);
        remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // Remembered once and passed to rememberMultiplePermissionsState as the callback
            // Accompanist invokes with a request's results. It captures grantedState.
            remembered = new PermissionResultHandler(grantedState);
            composer.updateRememberedValue(remembered);
        }
        Function1 onResult = (Function1) remembered;
        composer.endReplaceableGroup();
        MultiplePermissionsState permissionsState = MultiplePermissionsStateKt.rememberMultiplePermissionsState(permissions, onResult, composer, 8, 0);
        composer.startReplaceableGroup(1509943428);
        // Unlike the other remembered lambdas, PermissionsEffect is rebuilt whenever the
        // permissions state object changes, so it is never bound to a stale one.
        boolean changed = composer.changed(permissionsState);
        remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new PermissionsEffect(permissionsState, null);
            composer.updateRememberedValue(remembered);
        }
        Function2 permissionsEffect = (Function2) remembered;
        composer.endReplaceableGroup();
        Effects.launched(permissionsState, permissionsEffect, composer);
        // The first remembered callback result is handed to the second callback and to the
        // contract callback, so these three calls must keep this order.
        NamedLazyBlock launcher = ResultCallbacks.remember(new PrimaryResultCallback(owner, this), composer, 0);
        NamedLazyBlock secondLauncher = ResultCallbacks.remember(new SecondaryResultCallback(this, launcher, owner), composer, 0);
        // PickVisualMedia opens the system photo picker, and its result goes to
        // ContractResultCallback along with launcher and owner.
        ManagedActivityResultLauncher resultLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ContractResultCallback(this, launcher, owner), composer, 0);
        // Built fresh on each composition from the current grant flag, the derived value and an
        // event handler holding all three launchers and the picker host.
        ImagePickerState state = new ImagePickerState(((Boolean) grantedState.getValue()), ((ConfigFetcherValue) derivedState.getValue()), new ImagePickerEventHandler(this, secondLauncher, resultLauncher, launcher, owner));
        composer.endReplaceableGroup();
        return state;
    }
}
