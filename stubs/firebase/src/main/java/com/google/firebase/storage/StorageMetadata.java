// Stand-in for the Cloud Storage for Firebase SDK (not served here): an object's cache and content type.
package com.google.firebase.storage;

/**
 * Keeps only cache control and content type; the SDK's metadata also reports name, size and custom
 * fields.
 */
public class StorageMetadata {
    private final String cacheControl;
    private final String contentType;

    StorageMetadata(String cacheControl, String contentType) {
        this.cacheControl = cacheControl;
        this.contentType = contentType;
    }

    public String getCacheControl() {
        return cacheControl;
    }

    public String getContentType() {
        return contentType;
    }

    public static class Builder {
        private String cacheControl;
        private String contentType;

        public Builder setCacheControl(String cacheControl) {
            this.cacheControl = cacheControl;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(cacheControl, contentType);
        }
    }
}
