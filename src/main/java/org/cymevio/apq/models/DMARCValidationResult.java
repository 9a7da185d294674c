/*
 * Immutable value that holds a result string, a prefix and a validity flag, and compares and
 * hashes by all three fields.
 */
package org.cymevio.apq.models;

public final class DMARCValidationResult {
    public final String result;
    public final boolean isValid;
    public final String prefix;

    public DMARCValidationResult(String result, String prefix, boolean isValid) {
        this.result = result;
        this.isValid = isValid;
        this.prefix = prefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DMARCValidationResult) {
            DMARCValidationResult other = (DMARCValidationResult) obj;
            // result and prefix must be non-null, or equals and hashCode throw
            // NullPointerException.
            if (this.result.equals(other.result) && this.isValid == other.isValid && this.prefix.equals(other.prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The 1231 and 1237 values match Boolean.hashCode, so objects that are equal get the same
        // hash; for example, with empty strings and isValid true the hash is 1231*31, which is
        // 38161.
        return this.prefix.hashCode() + ((((this.result.hashCode() * 31) + (this.isValid ? 1231 : 1237)) * 31));
    }

    public final String toString() {
        return new StringBuilder("DMARCValidationResult(result=").append(this.result).append(", isValid=").append(this.isValid).append(", prefix=").append(this.prefix).append(")").toString();
    }
}
