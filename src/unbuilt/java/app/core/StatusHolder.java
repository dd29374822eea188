/*
 * Exposes the Google Play services Status carried by the implementing object.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public interface StatusHolder {
    Status getStatus();
}
