/*
 * Mutable set of password metrics: a type code, a float strength, the total length and per-class
 * counts of digits, uppercase, lowercase, spaces and symbols. equals and hashCode cover every
 * field in the same order, and toString prints them all.
 */
package org.cymevio.apq.models;

public final class PasswordAttributes {
    /**
     * Every field is public and writable; hashCode depends on all of them, so changing one after
     * the object is stored in a hash-based collection leaves it under the wrong hash.
     */
    public int passwordType;

    public float passwordStrength;

    public int length;

    public int digits;

    public int uppercase;

    public int lowercase;

    public int space;

    public int symbols;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordAttributes)) {
            return false;
        }
        PasswordAttributes passwordAttributes = (PasswordAttributes) obj;
        if (this.passwordType != passwordAttributes.passwordType) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN strengths count as equal while 0.0f and
        // -0.0f count as different.
        if (Float.compare(this.passwordStrength, passwordAttributes.passwordStrength) != 0) {
            return false;
        }
        if (this.length != passwordAttributes.length) {
            return false;
        }
        if (this.digits != passwordAttributes.digits) {
            return false;
        }
        if (this.uppercase != passwordAttributes.uppercase) {
            return false;
        }
        if (this.lowercase != passwordAttributes.lowercase) {
            return false;
        }
        if (this.space != passwordAttributes.space) {
            return false;
        }
        return this.symbols == passwordAttributes.symbols;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode follows the same bit-level equality as Float.compare, which keeps the
        // hash consistent with equals.
        int result = ((this.passwordType * 31) + Float.hashCode(this.passwordStrength)) * 31;
        // Each remaining field is added and then multiplied by 31 in declaration order, so
        // swapping two counts, such as digits and symbols, usually changes the hash.
        return (((((result + this.length) * 31 + this.digits) * 31 + this.uppercase) * 31 + this.lowercase) * 31 + this.space) * 31 + this.symbols;
    }

    public final String toString() {
        return "PasswordAttributes(passwordType=" + this.passwordType + ", passwordStrength=" + this.passwordStrength + ", length=" + this.length + ", digits=" + this.digits + ", uppercase=" + this.uppercase + ", lowercase=" + this.lowercase + ", space=" + this.space + ", symbols=" + this.symbols + ")";
    }
}
