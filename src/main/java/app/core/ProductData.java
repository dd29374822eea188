/*
 * Value type around a nullable product id that compares equal to any IdSource reporting the same
 * id, null matching null.
 */
package app.core;

public final class ProductData extends IdSource {
    public final Integer productId;

    @Override
    public final Integer getId() {
        return productId;
    }

    public ProductData(Integer num) {
        productId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality accepts any IdSource, not only ProductData, so this object equals another
        // IdSource whose getId returns 5 when productId is 5.
        if (!(obj instanceof IdSource)) {
            return false;
        }
        Integer num = productId;
        IdSource entity = (IdSource) obj;
        Integer id = entity.getId();
        if (num != null) {
            return num.equals(id);
        }
        return id == null;
    }

    @Override
    public final int hashCode() {
        Integer num = productId;
        // A null id hashes as 0 ^ 1000003; an id of 7 hashes as 7 ^ 1000003.
        return (num != null ? num.hashCode() : 0) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
