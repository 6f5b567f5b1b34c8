/*
 * Keeps the list of vault profiles and the active id in SharedPreferences. The constructor loads
 * them through read. Every change builds a new State and goes through write, which commits both
 * keys before it swaps the in-memory state. If the commit fails, callers keep seeing the old
 * state. The public methods are synchronized, so a change is never built from a stale list.
 */
package app.vault2;

import android.app.Application;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The local vault profiles and which one is active, kept in SharedPreferences. The "default"
 * profile always exists (its vault lives directly in filesDir); every other profile has a random
 * 32-hex id, which VaultFileStore and BackupManager turn into its own directory.
 */
public final class ProfileStore {
    /**
     * The cap counts the default profile too, because read always puts it in the list, so at most
     * 15 profiles can be created. Only createVault checks it.
     */
    public static final int MAX_PROFILES = 16;

    public final SharedPreferences prefs;
    /**
     * Never changed in place: each change builds a new State, whose profile lists read and write
     * wrap as unmodifiable.
     */
    public State state;

    public static final class State {
        public final List<VaultProfile> profiles;
        public final String activeId;

        public State(List<VaultProfile> profiles, String activeId) {
            this.profiles = profiles;
            this.activeId = activeId;
        }
    }

    public ProfileStore(Application application) {
        prefs = application.getSharedPreferences("vault_profiles", 0);
        state = read();
    }

    /**
     * read and select only ever keep an activeId that is in the list, so find normally hits.
     */
    public synchronized VaultProfile getActiveProfile() {
        return find(state.activeId);
    }

    /** Makes the profile with this id the active one; an unknown id throws. */
    public synchronized VaultProfile select(String id) {
        VaultProfile profile = find(id);
        if (profile == null) {
            throw new IllegalArgumentException("Tresorprofil wurde nicht gefunden");
        }
        // The list stays as it is, and only the active id changes and is committed.
        write(new State(state.profiles, id));
        return profile;
    }

    /** Adds a profile with a fresh id and makes it active. */
    public synchronized VaultProfile createVault(String name) {
        String trimmed = checkName(name);
        // The name is checked first, so a bad name throws IllegalArgumentException even when the
        // cap is reached.
        if (state.profiles.size() >= MAX_PROFILES) {
            throw new IllegalStateException("Zu viele Tresorprofile");
        }
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff formats negative bytes as two hex digits, so -1 becomes "ff" and
            // not "ffffffff". The 16 bytes give a 32-character id.
            id.append(String.format("%02x", b & 0xff));
        }
        // createdAt is in seconds, not milliseconds.
        VaultProfile profile = new VaultProfile(System.currentTimeMillis() / 1000L, id.toString(), trimmed);
        ArrayList<VaultProfile> profiles = new ArrayList<>(state.profiles);
        profiles.add(profile);
        write(new State(Collections.unmodifiableList(profiles), profile.id));
        return profile;
    }

    public synchronized VaultProfile rename(String id, String name) {
        String trimmed = checkName(name);
        ArrayList<VaultProfile> profiles = new ArrayList<>();
        VaultProfile renamed = null;
        for (VaultProfile profile : state.profiles) {
            // Only the name changes: createdAt, id and the list position are kept. The active id
            // is left alone.
            if (profile.id.equals(id)) {
                renamed = new VaultProfile(profile.createdAt, profile.id, trimmed);
                profiles.add(renamed);
            } else {
                profiles.add(profile);
            }
        }
        if (renamed == null) {
            throw new IllegalArgumentException("Tresorprofil wurde nicht gefunden");
        }
        write(new State(Collections.unmodifiableList(profiles), state.activeId));
        return renamed;
    }

    private static String checkName(String name) {
        // "  Home  " becomes "Home". A blank name, or one over 80 characters once trimmed, throws.
        String trimmed = name.trim();
        if (trimmed.isEmpty() || trimmed.length() > 80) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return trimmed;
    }

    private VaultProfile find(String id) {
        for (VaultProfile profile : state.profiles) {
            if (profile.id.equals(id)) {
                return profile;
            }
        }
        return null;
    }

    private State read() {
        ArrayList<VaultProfile> profiles = new ArrayList<>();
        // With no stored list, the profiles end up as just the default.
        String json = prefs.getString("profiles", null);
        if (json != null) {
            try {
                JSONArray list = new JSONArray(json);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    profiles.add(new VaultProfile(item.getLong("created_at"), item.getString("id"), item.getString("name")));
                }
            } catch (JSONException e) {
                // A damaged list falls back to the default profile, whose vault is never lost.
                profiles.clear();
            }
        }
        boolean hasDefault = false;
        for (VaultProfile profile : profiles) {
            hasDefault |= profile.id.equals("default");
        }
        if (!hasDefault) {
            // The default goes first, with createdAt 0, whether the list was missing, damaged or
            // simply lacked it.
            profiles.add(0, new VaultProfile(0L, "default", "Vault"));
        }
        String active = prefs.getString("active", "default");
        State read = new State(Collections.unmodifiableList(profiles), active);
        // Set before find, because find searches this.state and not the local list.
        state = read;
        // An unknown stored active id falls back to "default" in memory only. The preferences keep
        // the old value until the next write.
        return find(active) == null ? new State(read.profiles, "default") : read;
    }

    private void write(State next) {
        JSONArray list = new JSONArray();
        try {
            for (VaultProfile profile : next.profiles) {
                list.put(new JSONObject().put("id", profile.id).put("name", profile.name).put("created_at", profile.createdAt));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // commit, not apply: the vault files of a profile must never exist without its entry.
        if (!prefs.edit().putString("profiles", list.toString()).putString("active", next.activeId).commit()) {
            // A failed commit throws before the state is swapped, so memory and storage still
            // agree.
            throw new IllegalStateException("Check failed.");
        }
        state = next;
    }
}
