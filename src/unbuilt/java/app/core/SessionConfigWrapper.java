/*
 * Holds a camera capture-session configuration behind one interface and picks the backing class at
 * construction by API level. Below 28, a class keeps the outputs, executor and state callback in
 * its own fields. At 28 and above, a class builds a platform SessionConfiguration and answers from
 * it. Both expose the outputs as an unmodifiable list of py8 wrappers. The wrapper's equals and
 * hashCode defer to the implementation it holds, so wrappers with different backings never compare
 * equal.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class SessionConfigWrapper {
    public final SessionConfigImpl impl;

    public interface SessionConfigImpl {
        id6 getInputConfiguration();

        CameraCaptureSession.StateCallback getStateCallback();

        Object getSessionObject();

        Executor getExecutor();

        int getSessionType();

        List<py8> getOutputConfigurations();

        void setSessionParameters(CaptureRequest captureRequest);

        void setInputConfiguration(id6 inputConfiguration);
    }

    public SessionConfigWrapper(ArrayList arrayList, Executor executor, hyc hyc) {
        // Either class receives the same three arguments; the choice is made once, and impl is
        // final.
        if (Build.VERSION.SDK_INT < 28) {
            this.impl = new LegacySessionConfig(arrayList, executor, hyc);
        } else {
            this.impl = new ModernSessionConfig(arrayList, executor, hyc);
        }
    }

    public static ArrayList toOutputConfigurations(List list) {
        // Keeps the size and order of the input. Each element must unwrap to an
        // OutputConfiguration, or the cast throws ClassCastException.
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((OutputConfiguration) ((py8) it.next()).a.g());
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionConfigWrapper)) {
            return false;
        }
        // No identity check is made here; equality rests wholly on the two impl objects.
        return this.impl.equals(((SessionConfigWrapper) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    // Used below API 28, where SessionConfiguration is not available.
    public static final class LegacySessionConfig implements SessionConfigImpl {
        /**
         * The only mutable field. It starts null and changes only through setInputConfiguration.
         */
        public id6 inputConfiguration;
        public final int sessionType;
        public final List<py8> outputConfigs;
        public final CameraCaptureSession.StateCallback stateCallback;
        public final Executor executor;

        public LegacySessionConfig(ArrayList arrayList, Executor executor, hyc hyc) {
            this.inputConfiguration = null;
            this.sessionType = 0;
            // Copies the caller's list before wrapping it, so later edits to arrayList do not show
            // here, and callers of getOutputConfigurations cannot modify the list.
            this.outputConfigs = Collections.unmodifiableList(new ArrayList<>(arrayList));
            this.stateCallback = hyc;
            this.executor = executor;
        }

        @Override
        public final id6 getInputConfiguration() {
            return this.inputConfiguration;
        }

        @Override
        public final CameraCaptureSession.StateCallback getStateCallback() {
            return this.stateCallback;
        }

        @Override
        public final Object getSessionObject() {
            // No platform session object exists below API 28, so callers get null and must handle
            // it.
            return null;
        }

        @Override
        public final Executor getExecutor() {
            return this.executor;
        }

        @Override
        public final int getSessionType() {
            return this.sessionType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacySessionConfig)) {
                return false;
            }
            LegacySessionConfig legacySessionConfig = (LegacySessionConfig) obj;
            // Compares the input configuration null-safely, then the session type and output
            // count, then the outputs pairwise in order, so the same outputs in another order are
            // unequal. The executor and state callback are not compared, and hashCode leaves them
            // out too, which keeps the two methods consistent.
            if (!Objects.equals(this.inputConfiguration, legacySessionConfig.inputConfiguration) || this.sessionType != legacySessionConfig.sessionType || this.outputConfigs.size() != legacySessionConfig.outputConfigs.size()) {
                return false;
            }
            for (int i = 0; i < this.outputConfigs.size(); i++) {
                if (!this.outputConfigs.get(i).equals(legacySessionConfig.outputConfigs.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final List<py8> getOutputConfigurations() {
            return this.outputConfigs;
        }

        /**
         * The request is dropped, because nothing in this class stores session parameters.
         */
        @Override
        public final void setSessionParameters(CaptureRequest captureRequest) {
        }

        @Override
        public final void setInputConfiguration(id6 inputConfiguration) {
            if (this.sessionType == 1) {
                throw new UnsupportedOperationException("Method not supported for high speed session types");
            }
            this.inputConfiguration = inputConfiguration;
        }

        @Override
        public final int hashCode() {
            // (h << 5) - h equals h * 31. With an empty output list (hash 1) and no input: 1 ^ 31
            // = 30, mixed = 0 ^ 930 = 930, and the result is 28830 ^ 0 = 28830.
            int hashCode = this.outputConfigs.hashCode() ^ 31;
            id6 inputConfiguration = this.inputConfiguration;
            int mixed = (inputConfiguration == null ? 0 : inputConfiguration.a.hashCode()) ^ ((hashCode << 5) - hashCode);
            return ((mixed << 5) - mixed) ^ this.sessionType;
        }
    }

    public static final class ModernSessionConfig implements SessionConfigImpl {
        public final SessionConfiguration sessionConfiguration;
        public final List<py8> outputConfigs;

        public ModernSessionConfig(ArrayList arrayList, Executor executor, hyc hyc) {
            // Session type is fixed at 0. The outputs are unwrapped to platform objects through
            // toOutputConfigurations, and the executor and callback pass straight to the platform.
            SessionConfiguration configuration = new SessionConfiguration(0, SessionConfigWrapper.toOutputConfigurations(arrayList), executor, hyc);
            this.sessionConfiguration = configuration;
            // Outputs are read back from the platform object rather than kept from arrayList. Each
            // is then wrapped in py8 through a compat class chosen by SDK level; a null entry, or
            // a level under 24, adds null to the list.
            List<OutputConfiguration> outputConfigurations = configuration.getOutputConfigurations();
            ArrayList arrayList2 = new ArrayList(outputConfigurations.size());
            for (OutputConfiguration outputConfiguration : outputConfigurations) {
                py8 wrapped = null;
                if (outputConfiguration != null) {
                    int i = Build.VERSION.SDK_INT;
                    qy8 compat = null;
                    // When the object is built through SessionConfigWrapper, the level is at least
                    // 28, so only the first two branches are reached along that path.
                    if (i >= 33) {
                        compat = new ty8(outputConfiguration);
                    } else if (i >= 28) {
                        compat = new sy8(new sy8.a(outputConfiguration));
                    } else if (i >= 26) {
                        compat = new ry8(new ry8.a(outputConfiguration));
                    } else if (i >= 24) {
                        compat = new qy8(new qy8.a(outputConfiguration));
                    }
                    if (compat != null) {
                        wrapped = new py8(compat);
                    }
                }
                arrayList2.add(wrapped);
            }
            this.outputConfigs = Collections.unmodifiableList(arrayList2);
        }

        @Override
        public final id6 getInputConfiguration() {
            // Converted on every call from the platform's current input configuration, so the
            // result reflects setInputConfiguration.
            return id6.a(this.sessionConfiguration.getInputConfiguration());
        }

        @Override
        public final CameraCaptureSession.StateCallback getStateCallback() {
            return this.sessionConfiguration.getStateCallback();
        }

        @Override
        public final Object getSessionObject() {
            return this.sessionConfiguration;
        }

        @Override
        public final Executor getExecutor() {
            return this.sessionConfiguration.getExecutor();
        }

        @Override
        public final int getSessionType() {
            return this.sessionConfiguration.getSessionType();
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ModernSessionConfig)) {
                return false;
            }
            // Equality and hashCode both come from the platform SessionConfiguration, which keeps
            // them consistent.
            return Objects.equals(this.sessionConfiguration, ((ModernSessionConfig) obj).sessionConfiguration);
        }

        @Override
        public final List<py8> getOutputConfigurations() {
            return this.outputConfigs;
        }

        @Override
        public final void setSessionParameters(CaptureRequest captureRequest) {
            this.sessionConfiguration.setSessionParameters(captureRequest);
        }

        @Override
        public final void setInputConfiguration(id6 inputConfiguration) {
            // A null argument throws NullPointerException here, whereas the legacy setter stores
            // null.
            InputConfiguration configuration = inputConfiguration.a.a();
            this.sessionConfiguration.setInputConfiguration(configuration);
        }

        @Override
        public final int hashCode() {
            return this.sessionConfiguration.hashCode();
        }
    }
}
