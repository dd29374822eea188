/*
 * Dependency-scope factory that supplies a Firebase Storage instance. It looks up the FirebaseApp
 * held by Holder2 in the scope and checks that the app is not deleted. It then picks the storage
 * for the app's configured bucket, or for the default when no bucket is set.
 */
package app.core;

import android.util.Log;

import java.io.UnsupportedEncodingException;

public final class FirebaseStorageFactoryLambda extends Lambda implements Function2 {
    public static final FirebaseStorageFactoryLambda INSTANCE = new FirebaseStorageFactoryLambda(2);

    public FirebaseStorageFactoryLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DispatcherProvider storage;
        Scope2 scope2 = (Scope2) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The app comes from the scope, so Holder2 must be registered before this factory runs.
        FirebaseApp firebaseApp = ((Holder2) scope2.get(null, Reflection.factory.getOrCreateKotlinClass(Holder2.class), null)).source;
        Intrinsics.checkNotNullParameter(firebaseApp, "app");
        firebaseApp.checkNotDeleted();
        FirebaseOptions firebaseOptions = firebaseApp.options;
        String bucket = firebaseOptions.bucket;
        if (bucket == null) {
            storage = DispatcherProvider.getInstance(firebaseApp, null);
        } else {
            try {
                firebaseApp.checkNotDeleted();
                storage = DispatcherProvider.getInstance(firebaseApp, StorageUris.parse("gs://" + firebaseOptions.bucket));
            } catch (UnsupportedEncodingException e) {
                // A parse failure is logged with the bucket name and rethrown as an
                // IllegalArgumentException.
                Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        return storage;
    }
}
