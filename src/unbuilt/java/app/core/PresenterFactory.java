/*
 * Contract for building ActivityWindowMetrics from an Activity, with a companion that exposes an
 * identity function over factories.
 */
package app.core;

import android.app.Activity;

public interface PresenterFactory {

    public static final class Companion  {

        public static final Companion INSTANCE = new Companion();

        public static final PresenterIdentity IDENTITY = PresenterIdentity.INSTANCE;

        public static final class PresenterIdentity extends LambdaBase implements Function1 {
            public static final PresenterIdentity INSTANCE = new PresenterIdentity(1);

            public PresenterIdentity(int i) {
                super(i);
            }

            @Override
            public final Object invoke(Object obj) {
                // Returns its argument unchanged after rejecting null.
                PresenterFactory presenterFactory = (PresenterFactory)obj;
                Intrinsics.checkNotNullParameter(presenterFactory, "it");
                return presenterFactory;
            }
        }

    }

    /**
     * DEFAULT and Companion.INSTANCE are the same object.
     */
    public static final Companion DEFAULT = Companion.INSTANCE;

    ActivityWindowMetrics createPresenter(Activity activity);

}
