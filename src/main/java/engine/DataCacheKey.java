/*
 * Combines a source key and a signature into one cache key. Equality, hashing and the disk digest
 * all use both parts, always source first, so two keys match only when both parts are equal.
 */
package engine;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class DataCacheKey implements Key {

    public final Key sourceKey;
    public final Key signature;

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        MessageDigest messageDigest2 = messageDigest;
        // Order matters: the source key's bytes go into the digest before the signature's, and
        // swapping them would give a different digest.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest2);
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a DataCacheKey, null included, is unequal.
        if (other instanceof DataCacheKey) {
            Key otherSourceKey = ((DataCacheKey) other).sourceKey;
            Key thisSourceKey = this.sourceKey;
            Object thisKey = otherSourceKey;
            if (thisSourceKey.equals(thisKey)) {
                thisKey = ((DataCacheKey) other).signature;
                thisSourceKey = this.signature;
                if (thisSourceKey.equals(thisKey)) {
                    return true;
                }

                return false;
            }

        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.sourceKey.hashCode();
        // With a source hash of 3 and a signature hash of 5, the result is 3*31+5 = 98.
        result *= 31;
        return result + this.signature.hashCode();
    }
}
