/*
 * Stand-in (stub) for the backend's data store: the in-memory state of the stub server (users,
 * domains, listings, trades, messages, friends, chat talks), seeded from stubs/server/data.json.
 * It also holds the login RSA key pair, the issued session tokens and the files it serves: uploaded
 * ones, and the pictures kept in stubs/server/files beside the data file (made once, with words).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

final class State {

    /** The whole data file, kept and changed in place. Callers lock on this State. */
    final JsonObject root;
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final KeyPair rsa;
    private final SecureRandom random = new SecureRandom();
    /** New ids start above every id in the seed. */
    private final AtomicLong ids = new AtomicLong(100000);

    State(Path dataFile) throws IOException {
        root = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        Path kept = dataFile.resolveSibling("files");
        if (Files.isDirectory(kept)) {
            try (DirectoryStream<Path> pictures = Files.newDirectoryStream(kept)) {
                for (Path picture : pictures) files.put(picture.getFileName().toString(), Files.readAllBytes(picture));
            }
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            rsa = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement u : users()) {
            JsonObject user = u.getAsJsonObject();
            if (user.has("token")) tokens.put(user.get("token").getAsString(), user);
        }
    }

    JsonArray users() { return root.getAsJsonArray("Users"); }

    JsonObject config() { return root.getAsJsonObject("Config"); }

    JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    static JsonArray list(JsonObject owner, String name) {
        if (!owner.has(name)) owner.add(name, new JsonArray());
        return owner.getAsJsonArray(name);
    }

    long nextId() { return ids.incrementAndGet(); }

    /** An account is the login name, the numeric id, the e-mail or the mobile number. */
    JsonObject userByAccount(String account) {
        if (account == null) return null;
        for (JsonElement u : users()) {
            JsonObject user = u.getAsJsonObject();
            for (String key : new String[]{"account", "EnameId", "Email", "Mobile"}) {
                if (user.has(key) && user.get(key).getAsString().equalsIgnoreCase(account.trim())) return user;
            }
        }
        return null;
    }

    JsonObject userById(String enameId) {
        for (JsonElement u : users()) {
            if (u.getAsJsonObject().get("EnameId").getAsString().equals(enameId)) return u.getAsJsonObject();
        }
        return null;
    }

    JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    String issueToken(JsonObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        tokens.put(sb.toString(), user);
        return sb.toString();
    }

    /** Finds a domain by name among every user's domains; returns {owner, domain} or null. */
    JsonObject[] findDomain(String name) {
        if (name == null) return null;
        for (JsonElement u : users()) {
            for (JsonElement d : list(u.getAsJsonObject(), "Domains")) {
                if (d.getAsJsonObject().get("DomainName").getAsString().equalsIgnoreCase(name.trim())) {
                    return new JsonObject[]{u.getAsJsonObject(), d.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** Base64 of the X.509 public key, as the app's RsaCipher expects it. */
    String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** RSA/OAEP with SHA-256 for both the digest and MGF1, the pairing the app's RsaCipher uses. */
    String decrypt(String cipherBase64) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate(),
                new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(cipherBase64)), StandardCharsets.UTF_8);
    }
}
