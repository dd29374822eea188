/*
 * Builder for a LocalTestingConfig. errorCode is optional and stays null if unset. The per-module
 * error map is required: its setter rejects null, and build and the getter throw
 * IllegalStateException until it is set.
 */
package app.core;

import java.util.Map;

public final class SplitInstallErrorBuilder extends ConfigBuilder {

    /**
     * A boxed Integer, so null can mean not set; the int passed to setErrorCode is autoboxed.
     */
    public Integer errorCode;
    public Map splitInstallErrorCodeByModule;

    public SplitInstallErrorBuilder() {
        super(0);
    }


    public final SplitInstallErrorBuilder setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }


    public final SplitInstallErrorBuilder setSplitInstallErrorCodeByModule(Map splitInstallErrorCodeByModule) {
        if (splitInstallErrorCodeByModule == null) {
            throw new NullPointerException("Null splitInstallErrorCodeByModule");
        }
        this.splitInstallErrorCodeByModule = splitInstallErrorCodeByModule;
        return this;
    }


    public final LocalTestingConfig build() {
        if (this.splitInstallErrorCodeByModule == null) {
            throw new IllegalStateException("Missing required properties: splitInstallErrorCodeByModule");
        }
        // errorCode may still be null here; only the map is checked.
        return new LocalTestingConfig(this.errorCode, this.splitInstallErrorCodeByModule);
    }

    
    public final Map getSplitInstallErrorCodeByModule() {
        Map splitInstallErrorCodeByModule = this.splitInstallErrorCodeByModule;
        if (splitInstallErrorCodeByModule == null) {
            throw new IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set");
        }
        return splitInstallErrorCodeByModule;
    }
}
