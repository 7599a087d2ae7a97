/*
 * Keeps every account, identity token and refresh token in in-memory maps only, so stopping the
 * server forgets them all and each app install must sign in again; callers must hold
 * BackendServer's lock, since none of these maps is synchronized.
 */
package com.valrinor.stubs.server;

import static com.valrinor.stubs.server.Http.badRequest;
import static com.valrinor.stubs.server.Http.notFound;
import static com.valrinor.stubs.server.Http.obj;
import static com.valrinor.stubs.server.Http.requireStr;
import static com.valrinor.stubs.server.Http.success;
import static com.valrinor.stubs.server.Http.unauthorized;

import com.google.gson.JsonObject;
import com.valrinor.stubs.server.Http.Reply;
import com.valrinor.stubs.server.Http.Request;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts and tokens (LoginAPI and RefreshTokenAPI): login (which is also the app's sign-up),
 * mobile/registration, password/forgot, mobile/refresh and logout, and the bearer check that every
 * Maps/Geo request passes.
 */
final class Accounts {
    static final String FINGERPRINT = "GH-Fingerprint";

    static final class User {
        long id;
        String uuid;
        String email;
        String salt;
        String passwordHash;
        String firstName = "";
        String lastName = "";
        String identityId;
        String tracker;
        String createdAt;
        String updatedAt;
        List<String> roles = new ArrayList<>();
        int passwordResets;
    }

    /** An identity token: who it is for, when it stops working, which app install got it. */
    private record Session(String userUuid, long expiresAtMillis, String fingerprint) {
    }

    /** A refresh token; exp is in epoch seconds, as the app stores it. */
    private record Grant(String userUuid, long exp, String fingerprint) {
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersByUuid = new HashMap<>();
    private final Map<String, Session> identityTokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private long nextUserId = 1;

    User addUser(String email, String password, String firstName, String lastName, String... roles) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (usersByEmail.containsKey(key)) {
            throw Http.conflict("An account for " + email + " already exists");
        }
        User u = new User();
        u.id = nextUserId++;
        u.uuid = UUID.randomUUID().toString();
        u.email = email.trim();
        u.salt = randomToken(12);
        u.passwordHash = hash(u.salt, password);
        u.firstName = firstName == null ? "" : firstName;
        u.lastName = lastName == null ? "" : lastName;
        u.identityId = "local:" + UUID.randomUUID();
        // The tracker is the first 16 hex digits of the SHA-256 of the uuid, so an account always
        // gets the same one.
        u.tracker = HexFormat.of().formatHex(sha256(u.uuid.getBytes(StandardCharsets.UTF_8))).substring(0, 16);
        u.createdAt = Instant.now().toString();
        u.updatedAt = u.createdAt;
        u.roles.addAll(roles.length == 0 ? List.of("user") : List.of(roles));
        usersByEmail.put(key, u);
        usersByUuid.put(u.uuid, u);
        return u;
    }

    User byEmail(String email) {
        return email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
    }

    // ---- LoginAPI ----

    /**
     * POST login {email, password}. A known email needs its password. The app's sign-up screen
     * posts here too (SignUpViewModel -> SignInBackendUseCase), so an unknown email creates the
     * account unless the setting backend.signUpOnLogin is false.
     */
    Reply login(Request r) {
        JsonObject body = r.json();
        String email = requireStr(body, "email").trim();
        String password = requireStr(body, "password");
        User u = byEmail(email);
        if (u == null) {
            if (!BackendServer.flag("backend.signUpOnLogin", true)) {
                throw notFound("No account exists for " + email);
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw badRequest("'" + email + "' is not a valid email address");
            }
            u = addUser(email, password, "", "");
        } else if (!u.passwordHash.equals(hash(u.salt, password))) {
            throw unauthorized("Wrong email or password");
        }
        String fingerprint = r.header(FINGERPRINT);
        String refresh = randomToken(32);
        Grant grant = new Grant(u.uuid, nowSeconds() + BackendServer.setting("backend.refreshTtlSeconds", 30L * 24 * 3600), fingerprint);
        refreshTokens.put(refresh, grant);
        String identity = newIdentityToken(u, fingerprint);
        return Reply.ok(success(signInResult(u, identity, refresh, grant.exp)))
                .withHeader("Set-Cookie", "gh_gatekeeper_green=" + identity + "; Path=/; HttpOnly")
                .withHeader("Set-Cookie", "gh_gatekeeper_green_refresh=" + refresh + "; Path=/; HttpOnly");
    }

    /** POST mobile/registration {email, firstName, lastName}: names the account of that email. */
    Reply registration(Request r) {
        JsonObject body = r.json();
        String email = requireStr(body, "email");
        String first = requireStr(body, "firstName").trim();
        String last = requireStr(body, "lastName").trim();
        User u = byEmail(email);
        if (u == null) {
            throw notFound("No account exists for " + email);
        }
        u.firstName = first;
        u.lastName = last;
        u.updatedAt = Instant.now().toString();
        return Reply.ok(success(obj("id", u.uuid, "updated", nowSeconds(),
                "message", "Registered " + first + " " + last)));
    }

    /** POST password/forgot {email}: a known email gets (notionally) a reset message. */
    Reply forgotPassword(Request r) {
        String email = requireStr(r.json(), "email");
        User u = byEmail(email);
        if (u == null) {
            throw notFound("No account exists for " + email);
        }
        // Sends nothing: only this counter changes, although the reply says instructions were
        // sent.
        u.passwordResets++;
        return Reply.ok(success(obj("id", u.uuid, "updated", nowSeconds(),
                "message", "Password reset instructions were sent to " + u.email)));
    }

    /**
     * POST mobile/refresh {token}, with Authorization: Bearer UAPI_SECRET. Answers a new identity
     * token; the refresh token stays valid until its exp.
     */
    Reply refresh(Request r) {
        String secret = BackendServer.text("backend.uapiSecret", "local-uapi-secret");
        if (!("Bearer " + secret).equals(r.header("Authorization"))) {
            throw unauthorized("The client secret is not valid");
        }
        String token = requireStr(r.json(), "token");
        Grant grant = refreshTokens.get(token);
        if (grant == null) {
            throw unauthorized("The refresh token is not valid");
        }
        // An expired refresh token stays in the map until it is presented here or ended by logout.
        if (nowSeconds() >= grant.exp) {
            refreshTokens.remove(token);
            throw unauthorized("The refresh token has expired, please sign in again");
        }
        User u = usersByUuid.get(grant.userUuid);
        String identity = newIdentityToken(u, grant.fingerprint);
        return Reply.ok(success(signInResult(u, identity, token, grant.exp)));
    }

    /** POST logout: ends every session of the calling app install (GH-Fingerprint) or bearer. */
    Reply logout(Request r) {
        String fingerprint = r.header(FINGERPRINT);
        String bearer = bearer(r);
        int before = identityTokens.size() + refreshTokens.size();
        if (bearer != null) {
            identityTokens.remove(bearer);
        }
        if (fingerprint != null) {
            identityTokens.values().removeIf(s -> fingerprint.equals(s.fingerprint));
            refreshTokens.values().removeIf(g -> fingerprint.equals(g.fingerprint));
        }
        int ended = before - identityTokens.size() - refreshTokens.size();
        return Reply.ok(success(obj("message", "Signed out, " + ended + " token(s) revoked")));
    }

    // ---- bearer check for Maps/Geo ----

    /** The user of a valid identity token; otherwise 401, which makes the app refresh its token. */
    User authenticate(Request r) {
        String token = bearer(r);
        if (token == null) {
            throw unauthorized("Missing bearer token");
        }
        Session s = identityTokens.get(token);
        if (s == null) {
            throw unauthorized("The token is not valid");
        }
        if (System.currentTimeMillis() >= s.expiresAtMillis) {
            identityTokens.remove(token);
            throw unauthorized("Token has expired");
        }
        return usersByUuid.get(s.userUuid);
    }

    // ---- helpers ----

    private String newIdentityToken(User u, String fingerprint) {
        String token = randomToken(32);
        long ttl = BackendServer.setting("backend.tokenTtlSeconds", 3600);
        identityTokens.put(token, new Session(u.uuid, System.currentTimeMillis() + ttl * 1000, fingerprint));
        return token;
    }

    /** SignInResultModel, every String non-null (the app copies them into non-null columns). */
    private JsonObject signInResult(User u, String identity, String refresh, long exp) {
        // Apart from the account's own fields and tokens, every user gets the same fixed profile:
        // UTC, basic membership, no permissions or avatar, and every access flag false.
        return obj(
                "id", u.id,
                "uuid", u.uuid,
                "tracker", u.tracker,
                "firstName", u.firstName,
                "lastName", u.lastName,
                "email", u.email,
                "timezone", "UTC",
                "createdAt", u.createdAt,
                "updatedAt", u.updatedAt,
                "avatar", "",
                "membership", "basic",
                "permissions", List.of(),
                "loyaltyPoints", "0",
                "landIn", "",
                "roles", u.roles,
                "allowTrial", obj("allowed", false),
                "isInBeta", false,
                "hasPastDueSubscription", false,
                "hasInsiderAccess", false,
                "hasMapsProAccess", false,
                "isStaffMember", false,
                "tokens", obj(
                        "identity", obj("value", identity, "id", u.identityId),
                        "refresh", obj("value", refresh, "exp", exp)),
                "subscriptionModifier", "");
    }

    private static String bearer(Request r) {
        String h = r.header("Authorization");
        if (h == null || !h.startsWith("Bearer ") || h.length() <= 7) {
            return null;
        }
        return h.substring(7).trim();
    }

    private String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String hash(String salt, String password) {
        return HexFormat.of().formatHex(sha256((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
