/*
 * Stand-in for the app maker's two servers, which cannot be reached here: the authorization
 * server (POST /oauth2/token) and the data server (/api/...). Both run on one loopback port and
 * work on a small JSON data file (stubs/data.json) loaded into memory at each start. The token
 * endpoint takes the password grant and the refresh_token grant with a refresh token it issued.
 *
 * Outbox: every one-time code is appended to workDir/outbox.txt as one line
 *     TO <mobile or email as sent> CODE <6 digits>
 * so a test can take the last line's last word as the newest code.
 * Uploaded images are written to workDir/<folderName>/<random name keeping the extension>.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServersStandIn {
    private static final String PASSWORD_PATH = "/api/ForgotPassword/Generate/Passowrd";
    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Path workDir;
    private final List<JsonObject> employees = new ArrayList<>();
    private final List<JsonObject> places = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>(); // employeeId -> one-time code
    private final Set<String> storedFiles = new HashSet<>();
    private final List<JsonObject> requests = new ArrayList<>();

    private ServersStandIn(int port, Path dataFile, Path workDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        data.getAsJsonArray("employees").forEach(e -> employees.add(e.getAsJsonObject()));
        if (data.has("places")) data.getAsJsonArray("places").forEach(p -> places.add(p.getAsJsonObject()));
        this.workDir = workDir;
        Files.createDirectories(workDir);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static ServersStandIn start(int port, Path dataFile, Path workDir) {
        try {
            return new ServersStandIn(port, dataFile, workDir);
        } catch (IOException e) {
            throw new IllegalStateException("Could not start the servers stand-in", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Path outbox() {
        return workDir.resolve("outbox.txt");
    }

    /** The attendance requests recorded so far (copies), oldest first. */
    public synchronized List<JsonObject> requests() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject r : requests) copy.add(r.deepCopy());
        return copy;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data.json");
        Path work = Paths.get(args.length > 2 ? args[2] : "target/stubs-work");
        System.out.println(start(port, data, work).url());
    }

    // ---- HTTP plumbing ----

    private record Reply(int status, JsonObject body) { }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                reply = route(ex, body);
            }
        } catch (RuntimeException e) {
            reply = new Reply(400, message(1, "The request could not be read."));
        } catch (IOException e) {
            reply = new Reply(500, message(1, "The server could not complete the request."));
        }
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange ex, String body) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String method = ex.getRequestMethod();
        boolean post = method.equals("POST");
        if (path.equals("/oauth2/token")) return post ? token(query(body)) : notAllowed();
        if (path.equals("/api/ForgotPassword/Validate/User")) return post ? validateUser(json(body)) : notAllowed();
        if (path.equals("/api/ForgotPassword/Generate/OTP")) return post ? sendCode(json(body)) : notAllowed();
        if (path.equals("/api/ForgotPassword/Verify/OTP")) return post ? verifyCode(json(body)) : notAllowed();
        if (path.endsWith(PASSWORD_PATH)) return post ? newPassword(json(body)) : notAllowed();
        boolean get = method.equals("GET");
        Reply known = switch (path) {
            case "/api/LogOnUser/LogOnUserDetail", "/api/timeoffice/mobile/checkin/Setting" -> get ? null : notAllowed();
            case "/api/core/GeoFencing/location/detail", "/api/core/file/Upload/Base64String",
                 "/api/timeoffice/mobile/checkin/Attendance/Request" -> post ? null : notAllowed();
            default -> new Reply(404, message(1, "Not found."));
        };
        if (known != null) return known;
        JsonObject user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (user == null) {
            JsonObject denied = new JsonObject();
            denied.addProperty("message", "Authorization has been denied for this request.");
            return new Reply(401, denied);
        }
        return switch (path) {
            case "/api/LogOnUser/LogOnUserDetail" -> userDetail(user);
            case "/api/timeoffice/mobile/checkin/Setting" -> settings(query(ex.getRequestURI().getRawQuery()).get("employeeId"));
            case "/api/core/GeoFencing/location/detail" -> location(user, json(body));
            case "/api/core/file/Upload/Base64String" -> upload(json(body));
            default -> attendance(user, json(body));
        };
    }

    private static Reply notAllowed() {
        return new Reply(405, message(1, "Method not allowed."));
    }

    private JsonObject userOf(String authorization) {
        if (authorization == null) return null;
        String[] parts = authorization.trim().split("\\s+", 2);
        if (parts.length != 2 || !parts[0].equalsIgnoreCase("Bearer")) return null;
        return tokens.get(parts[1].trim());
    }

    // ---- Authorization server ----

    private Reply token(Map<String, String> form) {
        String username = form.getOrDefault("username", "");
        String password = form.getOrDefault("password", "");
        String domain = form.get("companyDomainCode");
        // Any grant_type other than refresh_token, including a missing one, is handled here as the
        // password grant. Under OAuth 2.0, an authorization server answers an unknown grant_type
        // with the error unsupported_grant_type.
        boolean refresh = "refresh_token".equals(form.get("grant_type"));
        JsonObject match = refresh ? refreshTokens.get(form.getOrDefault("refresh_token", "")) : null;
        for (JsonObject e : employees) {
            boolean userMatches = !refresh && (isBlank(domain)
                    ? username.equals(str(e, "mobile"))
                    : username.equals(str(e, "userCode")) && domain.equals(str(e, "domainCode")));
            if (userMatches && password.equals(str(e, "password"))
                    && (match == null || "app".equals(str(e, "domainCode")))) {
                match = e;
            }
        }
        if (match == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            error.addProperty("error_description", refresh ? "The refresh token is invalid."
                    : "The user name or password is incorrect.");
            return new Reply(400, error);
        }
        String access = randomToken();
        tokens.put(access, match);
        JsonObject ok = new JsonObject();
        ok.addProperty("access_token", access);
        ok.addProperty("token_type", "bearer");
        String renewal = randomToken();
        refreshTokens.put(renewal, match);
        ok.addProperty("refresh_token", renewal);
        // This stub reports a fixed lifetime of 86399 seconds but never expires or removes an
        // issued access token, so the token keeps working until stop(). Under OAuth 2.0,
        // expires_in is the number of seconds the access token stays valid.
        ok.addProperty("expires_in", 86399);
        ok.addProperty("userName", username);
        return new Reply(200, ok);
    }

    private String randomToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- Forgot password ----

    /** The employee with the body's email or mobile, in the body's domainCode when one is given. */
    private JsonObject findByContact(JsonObject body) {
        String email = str(body, "email");
        String mobile = str(body, "mobile");
        String domain = str(body, "domainCode");
        for (JsonObject e : employees) {
            boolean contact = (!isBlank(email) && email.trim().equalsIgnoreCase(str(e, "email")))
                    || (!isBlank(mobile) && mobile.trim().equals(str(e, "mobile")));
            if (contact && (isBlank(domain) || domain.equals(str(e, "domainCode")))) return e;
        }
        return null;
    }

    private Reply validateUser(JsonObject body) {
        return findByContact(body) != null
                ? ok(message(0, "The user is registered."))
                : ok(message(1, "No user is registered with this email or mobile number."));
    }

    private Reply sendCode(JsonObject body) throws IOException {
        JsonObject e = findByContact(body);
        if (e == null) return ok(message(1, "No user is registered with this email or mobile number."));
        int code = 100000 + random.nextInt(900000);
        codes.put(str(e, "employeeId"), code);
        String to = isBlank(str(body, "email")) ? str(body, "mobile").trim() : str(body, "email").trim();
        Files.writeString(outbox(), "TO " + to + " CODE " + code + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return ok(message(0, "A code has been sent."));
    }

    private boolean codeMatches(JsonObject e, JsonObject body) {
        Integer stored = e == null ? null : codes.get(str(e, "employeeId"));
        return stored != null && stored.equals(intVal(body, "onetimePassword", -1));
    }

    private Reply verifyCode(JsonObject body) {
        return codeMatches(findByContact(body), body)
                ? ok(message(0, "The code is verified."))
                : ok(message(1, "The code is invalid."));
    }

    private Reply newPassword(JsonObject body) {
        JsonObject e = findByContact(body);
        String password = str(body, "newPassword");
        if (!codeMatches(e, body)) return ok(message(1, "The code is invalid."));
        if (isBlank(password)) return ok(message(1, "A new password is required."));
        e.addProperty("password", password);
        codes.remove(str(e, "employeeId"));
        return ok(message(0, "Password updated."));
    }

    // ---- Data server ----

    private Reply userDetail(JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("employeeId", str(e, "employeeId"));
        o.addProperty("employeeName", str(e, "employeeName"));
        o.addProperty("validationType", 0);
        return ok(o);
    }

    private JsonObject employee(String id) {
        if (id == null) return null;
        for (JsonObject e : employees) if (id.trim().equals(str(e, "employeeId"))) return e;
        return null;
    }

    private JsonObject settingsOf(JsonObject e) {
        JsonObject s = e.has("settings") && e.get("settings").isJsonObject()
                ? e.getAsJsonObject("settings").deepCopy() : new JsonObject();
        s.addProperty("geoFencingLocationRadius", intVal(office(e), "radiusMeters", 0));
        s.addProperty("validationType", 0);
        return s;
    }

    private Reply settings(String employeeId) {
        JsonObject e = employee(employeeId);
        if (e != null) return ok(settingsOf(e));
        JsonObject o = message(1, "No settings were found for this employee.");
        o.addProperty("checkInOutPolicyId", 0);
        o.addProperty("enableMobileCheckIn", false);
        return ok(o);
    }

    private static JsonObject office(JsonObject e) {
        return e.has("office") && e.get("office").isJsonObject() ? e.getAsJsonObject("office") : new JsonObject();
    }

    private Reply location(JsonObject user, JsonObject body) {
        JsonObject o = new JsonObject();
        Double lat = dbl(str(body, "latitude"));
        Double lon = dbl(str(body, "longitude"));
        if (lat == null || lon == null) {
            o.addProperty("isValidGeoLocation", false);
            o.add("formattedAddress", null);
            return ok(o);
        }
        JsonObject office = office(user);
        double toOffice = metres(lat, lon, dblVal(office, "latitude"), dblVal(office, "longitude"));
        o.addProperty("isValidGeoLocation", toOffice <= intVal(office, "radiusMeters", 0));
        String nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject p : places) {
            double d = metres(lat, lon, dblVal(p, "latitude"), dblVal(p, "longitude"));
            if (d < best) {
                best = d;
                nearest = str(p, "name");
            }
        }
        o.addProperty("formattedAddress", nearest);
        return ok(o);
    }

    /** Great-circle (haversine) distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private Reply upload(JsonObject body) throws IOException {
        byte[] bytes;
        try {
            String b64 = str(body, "base64String");
            bytes = b64 == null ? new byte[0] : Base64.getDecoder().decode(b64.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) return ok(message(1, "The image could not be read."));
        String folder = str(body, "folderName");
        folder = folder == null || !folder.matches("[A-Za-z0-9_-]+") ? "attendance" : folder;
        String fileName = str(body, "fileName");
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') >= 0) {
            String candidate = fileName.substring(fileName.lastIndexOf('.') + 1);
            if (candidate.matches("[A-Za-z0-9]{1,8}")) ext = "." + candidate;
        }
        String dbName = randomToken().substring(0, 20) + ext;
        Path dir = Files.createDirectories(workDir.resolve(folder));
        Files.write(dir.resolve(dbName), bytes);
        storedFiles.add(dbName);
        JsonObject o = message(0, "The image is uploaded.");
        o.addProperty("folderName", folder);
        o.addProperty("fileName", fileName);
        o.addProperty("fileDbName", dbName);
        return ok(o);
    }

    private Reply attendance(JsonObject user, JsonObject body) {
        JsonObject s = settingsOf(user);
        if (!bool(s, "enableMobileCheckIn") || intVal(s, "checkInOutPolicyId", 0) == 0) {
            return ok(message(1, "Mobile check-in is not allowed for this employee."));
        }
        if (bool(s, "isLocationRequired")
                && (isBlank(str(body, "latitude")) || isBlank(str(body, "longitude")) || isBlank(str(body, "address")))) {
            return ok(message(1, "The location (latitude, longitude and address) is required."));
        }
        if (bool(s, "isPhotoRequired")) {
            String[] keys = {"uploadedPhotoOnePath", "uploadedPhotoTwoPath"};
            int needed = Math.min(intVal(s, "numberOfPhotos", 0), keys.length);
            for (int i = 0; i < needed; i++) {
                String path = str(body, keys[i]);
                if (isBlank(path) || !storedFiles.contains(path.trim())) {
                    return ok(message(1, "Photo " + (i + 1) + " of " + needed + " is missing or was not uploaded."));
                }
            }
        }
        JsonObject record = body.deepCopy();
        record.addProperty("status", "pending");
        requests.add(record);
        return ok(message(0, "Your request has been sent for approval."));
    }

    // ---- Small helpers, tolerant of JSON null and missing fields ----

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    private static JsonObject message(int validationType, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("validationType", validationType);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject json(String body) {
        if (isBlank(body)) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return "true".equalsIgnoreCase(str(o, key));
    }

    private static int intVal(JsonObject o, String key, int fallback) {
        Double d = dbl(str(o, key));
        return d == null ? fallback : (int) Math.round(d);
    }

    private static double dblVal(JsonObject o, String key) {
        Double d = dbl(str(o, key));
        return d == null ? Double.NaN : d;
    }

    private static Double dbl(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }
}
