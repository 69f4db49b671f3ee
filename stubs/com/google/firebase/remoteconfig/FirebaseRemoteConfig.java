package com.google.firebase.remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for Firebase Remote Config, which no registry here serves. The values are the JSON
 * object of key to string in the file named by the system property paktv.remoteConfig
 * (stubs/remote_config.json by default).
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private JSONObject activated = new JSONObject();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Fetches the values from the file and activates them. Where the fetch fails, the values
     * activated before stay, and false is returned.
     */
    public boolean fetchAndActivate() {
        String file = System.getProperty("paktv.remoteConfig", "stubs/remote_config.json");
        try {
            activated = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            return true;
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    /**
     * The activated value of the key, or "" where it has none.
     */
    public String getString(String key) {
        return activated.optString(key);
    }
}
