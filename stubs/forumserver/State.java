// Part of the stand-in for the app's forum server, which can't be had: its state, in memory,
// started from the JSON seed files (users.json here, seed/<area>.json for the other areas).
package forumserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class State {

    final File seedDir;
    private final Random random = new Random();
    private int lastId = 1000;
    /** Users by user_id, as in users.json (user_id, phone, password, name, head, ...). */
    public final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    /** Clients that passed a picture code since their last SMS code ask. */
    private final Set<String> passedCaptchas = new HashSet<>();
    /** The site's coin name, shown beside a user's score. */
    public final String coinName;
    /** The fields a newly registered user starts with. */
    private final JSONObject newUser;

    public State(File seedDir) throws IOException {
        this.seedDir = seedDir;
        JSONObject seed = seed("users");
        coinName = seed.getString("gold_type");
        newUser = seed.getJSONObject("new_user");
        for (Object o : seed.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            users.put(user.getIntValue("user_id"), user);
            lastId = Math.max(lastId, user.getIntValue("user_id"));
        }
    }

    /** The state from the seed folder: the system property forumserver.seed, else stubs/forumserver/seed. */
    public static State load() throws IOException {
        return new State(new File(System.getProperty("forumserver.seed", "stubs/forumserver/seed")));
    }

    /** The seed file seed/<area>.json, or an empty object when the area has none. */
    public JSONObject seed(String area) throws IOException {
        File f = new File(seedDir, area + ".json");
        if (!f.isFile()) return new JSONObject();
        return JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    /** A new id, above every seeded one. */
    public synchronized int nextId() {
        return ++lastId;
    }

    /** Adds a user with the seed's starting fields and the given ones. */
    public JSONObject addUser(JSONObject fields) {
        JSONObject user = (JSONObject) newUser.clone();
        user.putAll(fields);
        user.put("user_id", nextId());
        users.put(user.getIntValue("user_id"), user);
        return user;
    }

    public JSONObject user(int id) {
        return users.get(id);
    }

    public JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) {
            if (!phone.isEmpty() && phone.equals(u.getString("phone"))) return u;
        }
        return null;
    }

    /** The user an account names: a phone number or a user name. */
    public JSONObject userByAccount(String account) {
        JSONObject u = userByPhone(account);
        if (u != null) return u;
        for (JSONObject v : users.values()) {
            if (account.equals(v.getString("name"))) return v;
        }
        return null;
    }

    /** The user whose field has this (non-empty) value. */
    public JSONObject userBy(String field, String value) {
        for (JSONObject u : users.values()) {
            if (!value.isEmpty() && value.equals(u.getString(field))) return u;
        }
        return null;
    }

    public JSONObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Opens a session for the user; the token comes back in the User-Agent of later requests. */
    public String newToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getIntValue("user_id"));
        return token;
    }

    public boolean endSession(String token) {
        return token != null && tokens.remove(token) != null;
    }

    /** "Sends" a new SMS code to a phone: prints it and keeps it until it is used or replaced. */
    public String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public boolean smsCodeMatches(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    public void useSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    /** A new captcha code for a client (by its address); printed and kept until it is passed. */
    public String newCaptcha(String client) {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(client, code);
        System.out.println("Captcha code for " + client + ": " + code);
        return code;
    }

    public String captcha(String client) {
        return captchas.get(client);
    }

    public void passCaptcha(String client) {
        captchas.remove(client);
        passedCaptchas.add(client);
    }

    /**
     * A phone that still has an unused code gets another only for a client that has passed a
     * picture code since its last ask; each ask uses the pass up.
     */
    public boolean smsCodeNeedsCaptcha(String phone, String client) {
        boolean passed = passedCaptchas.remove(client);
        return smsCodes.containsKey(phone) && !passed;
    }
}
