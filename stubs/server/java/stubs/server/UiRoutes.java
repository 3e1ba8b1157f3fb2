/*
 * Stand-in (stub) for the backend's app-release service: the latest version record
 * (Config.LastVersion in the state) and the release package it points to. The package is kept
 * with the uploaded files and served at /files/<name>; a relative VerUrl ("files/<name>") is
 * answered as a full URL on this server, so the app can download it.
 */
package stubs.server;

import static stubs.server.Api.str;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class UiRoutes {

    private UiRoutes() {
    }

    static void register(Api api, State state) {
        JsonObject version = state.config().getAsJsonObject("LastVersion");
        String url = str(version, "VerUrl");
        if (url.startsWith("files/")) state.files.put(url.substring("files/".length()), releasePackage(version));
    }

    /** The version record, its VerUrl resolved against this server when it is relative. */
    static JsonObject lastVersion(State state, Api.Req q) {
        JsonObject version = state.config().getAsJsonObject("LastVersion").deepCopy();
        String url = str(version, "VerUrl");
        if (!url.isEmpty() && !url.contains("://")) version.addProperty("VerUrl", q.base() + url);
        return version;
    }

    /** An APK is a zip archive; this one carries the version in its manifest. */
    private static byte[] releasePackage(JsonObject version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nVersion-Name: " + str(version, "VerName") + "\nVersion-Code: "
                    + str(version, "VerCode") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
