/*
 * Gson-mapped holder for a key's id, modulus, exponent and prefix, all kept as strings, with no
 * methods of its own.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class EncryptionKey {
    @SerializedName("id")
    private String keyId;
    @SerializedName("modulus")
    private String modulus;
    @SerializedName("exponent")
    private String exponent;
    @SerializedName("prefix")
    private String prefix;
}
