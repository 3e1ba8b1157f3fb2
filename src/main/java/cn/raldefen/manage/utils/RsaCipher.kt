/*
 * Encrypts and decrypts short strings with RSA and OAEP padding using SHA-256. Keys are Base64
 * text with no line breaks, and each call parses the key and builds a new cipher, so the object
 * keeps no state. Bad Base64, a bad key or a bad padding throws.
 */
package cn.raldefen.manage.utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * RSA加密机制
 */
object RsaCipher {

    @Throws(Exception::class)
    private fun parsePrivateKey(priKeyBase64: String): PrivateKey {
        // Expects the bytes of a PKCS#8 private key, so PEM header lines must be removed first.
        val privateKeyBytes = Base64.decode(priKeyBase64, Base64.NO_WRAP)
        val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
        val kf = KeyFactory.getInstance("RSA")
        return kf.generatePrivate(keySpec)
    }

    @Throws(Exception::class)
    private fun parsePublicKey(pubKeyBase64: String): PublicKey {
        val keyBytes = Base64.decode(pubKeyBase64, Base64.NO_WRAP)
        val keySpec = X509EncodedKeySpec(keyBytes)
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    @Throws(Exception::class)
    fun decrypt(cipherBase64: String, priKeyBase64: String): String {
        val encryptedBytes = Base64.decode(cipherBase64, Base64.NO_WRAP)
        val privateKey = parsePrivateKey(priKeyBase64)

        // Passing the spec also fixes the MGF1 digest at SHA-256, so both methods, and any peer
        // using the same settings, agree.
        val oaepSpec = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec("SHA-256"),
            PSource.PSpecified.DEFAULT
        )
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey, oaepSpec)
        return String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8)
    }

    @Throws(Exception::class)
    fun encrypt(plainText: String, pubKeyBase64: String): String {

        val publicKey = parsePublicKey(pubKeyBase64)
        val oaepSpec = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec("SHA-256"),
            PSource.PSpecified.DEFAULT
        )

        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        // The input may be at most the key length in bytes minus 66: a 2048-bit key takes at most
        // 256-66=190 UTF-8 bytes. OAEP is randomized, so the same text gives different ciphertext
        // on each call.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepSpec)

        return Base64.encodeToString(
            cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8)),
            Base64.NO_WRAP
        )
    }
}
