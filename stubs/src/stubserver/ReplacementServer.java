// Replacement for the app's backend, which cannot be had here: REST API, blob store and the SMS with the one-time code (printed on the console), all in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReplacementServer {
    /** Lifetime of an access token in milliseconds; tests may shorten it before logging in. */
    public static long tokenLifetimeMillis = 60 * 60 * 1000L;
    /** The clock feelings are dated by; tests may set it back to place feelings on earlier days. */
    public static Clock clock = Clock.systemUTC();
    static final long CODE_LIFETIME = 10 * 60 * 1000L;
    static final String PROFILE_IMAGES = "samehere-individual-profile-images";
    static final String DELETED = "This account is not present please login again";
    /** Mood types by score: 0 none, 1 sinking ... 6 thriving. */
    static final List<String> MOODS = Arrays.asList(
            "no_response", "sinking", "struggling", "fluctuating", "surviving", "gliding", "thriving");
    static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd", Locale.ENGLISH);
    static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    // JSON shapes; field names are the app's keys, transient fields stay on the server.
    static class User {
        String firstName, lastName, id;
        Integer countryCode;
        String type, text, phoneNumber;
        Boolean notification;
        transient Set<String> deviceTokens = new LinkedHashSet<>();
    }
    static class SentBy { String id, firstName, lastName; }
    static class Message {
        Integer id;
        String text, type, note;
        Boolean isLocked;
        String sentById;
        Boolean isProfessional, isRead;
        SentBy sentBy;
        String createdAt;
        transient String toId;
        transient long time;
    }
    static class Feeling {
        String text, type, createdAt, note, exercise, healthChallenge;
        Integer id;
        transient String userId;
        transient long time;
    }
    static class GraphData {
        String x;
        Integer y;
        String text, createdAt;
        List<Feeling> feeling;
        String note, exercise, healthChallenge;
        Integer id;
    }
    static class ChatRow {
        String phoneNumber, userName, id;
        int countryCode;
        String firstName, lastName;
        Integer chatId, lastMessageId, lastMoodId;
        Message lastMessage, lastMood;
        String createdAt;
    }
    static class Token {
        String token, validity, refreshToken;
        boolean isNewUser;
        User profile;
    }
    /** Every request body the app sends, in one shape. */
    static class Req {
        String code, phoneNumber, oldPhoneNumber, token, refreshToken, deviceToken;
        Integer countryCode, oldCountryCode;
        List<String> phonenumbers;
        String firstName, lastName, text, type, note, exercise, healthChallenge;
        Boolean notification, isLocked, isProfessional;
    }
    static class Session { String userId, refreshToken; long expires; }
    static class Code { String code; long expires; }
    static class Blob { byte[] data; String type, etag, md5; long modified; }
    static class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String text) { super(text); this.status = status; }
    }

    final Map<String, User> users = new HashMap<>();           // id -> user
    final Map<String, String> accounts = new HashMap<>();      // "cc:phone" -> user id
    final Map<String, Code> codes = new HashMap<>();           // "cc:phone" -> code sent there
    final Map<String, Session> sessions = new HashMap<>();     // access token -> session
    final List<Message> messages = new ArrayList<>();
    final List<Feeling> feelings = new ArrayList<>();
    final Map<String, Integer> chatIds = new HashMap<>();      // "id1|id2" -> chat id
    final Map<String, String> writeSigs = new HashMap<>();     // upload SAS sig -> user id (blob name)
    final Set<String> readSigs = new HashSet<>();
    final Map<String, Blob> blobs = new HashMap<>();           // "container/name" -> blob
    final SecureRandom random = new SecureRandom();
    int nextId = 1;
    final HttpServer server;
    final ExecutorService executor = Executors.newCachedThreadPool();

    ReplacementServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static ReplacementServer start(int port) {
        try {
            return new ReplacementServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** The phone's inbox: the last code sent to that number. */
    public synchronized String codeSentTo(int countryCode, String phone) { return codes.get(key(countryCode, phone)).code; }

    /** The device tokens of the account at that number, or null when the server knows no such account. */
    public synchronized Set<String> deviceTokensOf(int countryCode, String phone) { User u = users.get(accounts.get(key(countryCode, phone))); return u == null ? null : new HashSet<>(u.deviceTokens); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Replacement server: API http://127.0.0.1:" + s.port() + "/api/, blobs http://127.0.0.1:"
                + s.port() + "/" + PROFILE_IMAGES + "/");
    }

    void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out = null;
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (!path.startsWith("/api/")) {
                    blob(ex, path, body);
                    return;
                }
                Object result = api(ex, path.substring(5), body);
                if (result != null) out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            out = error(e.getMessage());
        } catch (JsonParseException e) {
            status = 400;
            out = error("The request body is not valid JSON");
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error("Server error: " + e);
        }
        send(ex, status, out, "application/json; charset=utf-8");
    }

    static byte[] error(String text) {
        return gson.toJson(Map.of("text", text)).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, byte[] out, String type) throws IOException {
        boolean noBody = out == null || out.length == 0 || ex.getRequestMethod().equals("HEAD");
        if (out != null && type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, noBody ? -1 : out.length);
        if (!noBody) ex.getResponseBody().write(out);
        ex.close();
    }

    // ---- REST API under /api/ ----

    Object api(HttpExchange ex, String path, byte[] raw) {
        String method = ex.getRequestMethod();
        String[] p = path.split("/");
        for (int i = 0; i < p.length; i++) p[i] = decode(p[i]);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Req b = raw.length == 0 ? null : gson.fromJson(new String(raw, StandardCharsets.UTF_8), Req.class);
        if (b == null) b = new Req();
        String route = method + " " + p[0] + (p.length > 1 ? "/" + p[1] : "");
        switch (route) {
            case "POST Account/Login":
            case "PUT Account/ResendVerificationCode":
                sendCode(key(b.countryCode, b.phoneNumber));
                return null;
            case "POST Account/VerifyOtp":
                return verifyOtp(b);
            case "POST Account/RefreshToken":
                return refresh(b);
        }
        User me = auth(ex);
        switch (route) {
            case "POST Account/VerifyAndChangePhoneNumber": return changePhone(me, b);
            case "POST Account/PhoneNumberSync": return phoneSync(me, b);
            case "GET Account": return me;
            case "PUT Account": return updateUser(me, b);
            case "DELETE Account": deleteUser(me); return null;
            case "GET Chat": return chats(me, q);
            case "POST Message/SendMessage": return sendMessage(me, seg(p, 2), b);
            case "GET Message/GetMessages": return getMessages(me, seg(p, 2), q);
            case "POST Message/MarkRead": markRead(me, number(seg(p, 2))); return null;
            case "POST Message/SaveFeeling": ownMessage(me, number(seg(p, 2))).note = q.get("Note"); return null;
            case "POST Message/SendStatus": sendStatus(me, b); return null;
            case "POST Message/UpdateStatus": updateStatus(me, number(seg(p, 2)), b); return null;
            case "GET Message/Status": return status(me, q);
            case "GET Message/MonthlyStatus": return monthlyStatus(me);
            case "PUT Notification": me.notification = flag(q.get("Notification")); return null;
            case "POST DeviceToken": addDeviceToken(me, b.deviceToken); return null;
            case "DELETE DeviceToken": me.deviceTokens.remove(b.deviceToken); return null;
            case "GET Storage/GetUploadTokenForUser": return sas(me, true);
            case "GET Storage/GetReadTokenForUser": return sas(me, false);
            default: throw new HttpError(404, "No such endpoint: " + method + " /api/" + path);
        }
    }

    // Accounts, codes and tokens

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    static String key(Integer countryCode, String phone) {
        if (countryCode == null || countryCode <= 0 || digits(phone).length() < 6) {
            throw new HttpError(400, "Enter a valid phone number");
        }
        return countryCode + ":" + digits(phone);
    }

    void sendCode(String key) {
        Code c = new Code();
        c.code = String.format("%04d", random.nextInt(10000));
        c.expires = System.currentTimeMillis() + CODE_LIFETIME;
        codes.put(key, c);
        System.out.println("SMS to +" + key.replace(':', ' ') + ": your code is " + c.code);
    }

    void checkCode(String key, String code) {
        Code c = codes.get(key);
        if (c == null || c.expires < System.currentTimeMillis() || !c.code.equals(code == null ? "" : code.trim())) {
            throw new HttpError(400, "The code is wrong or has expired");
        }
        codes.remove(key);
    }

    Token verifyOtp(Req b) {
        String key = key(b.countryCode, b.phoneNumber);
        checkCode(key, b.code);
        boolean isNew = !accounts.containsKey(key);
        if (isNew) {
            User u = new User();
            u.id = UUID.randomUUID().toString();
            u.countryCode = b.countryCode;
            u.phoneNumber = digits(b.phoneNumber);
            u.type = MOODS.get(0);
            u.notification = true;
            users.put(u.id, u);
            accounts.put(key, u.id);
        }
        return token(users.get(accounts.get(key)), isNew, null);
    }

    Token token(User u, boolean isNew, String refreshToken) {
        Session s = new Session();
        s.userId = u.id;
        s.refreshToken = refreshToken != null ? refreshToken : hex(24);
        s.expires = System.currentTimeMillis() + tokenLifetimeMillis;
        Token t = new Token();
        t.token = hex(24);
        sessions.put(t.token, s);
        t.validity = ISO.format(Instant.ofEpochMilli(s.expires));
        t.refreshToken = s.refreshToken;
        t.isNewUser = isNew;
        t.profile = u;
        return t;
    }

    /** The refresh token lasts as long as the login and is handed back with each new access token. */
    Token refresh(Req b) {
        Session s = b.token == null ? null : sessions.get(b.token);
        if (s == null || !s.refreshToken.equals(b.refreshToken) || !users.containsKey(s.userId)) {
            throw new HttpError(401, "Your session has ended, please log in again");
        }
        return token(users.get(s.userId), false, s.refreshToken);
    }

    User auth(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        Session s = h != null && h.startsWith("Bearer ") ? sessions.get(h.substring(7).trim()) : null;
        if (s == null) throw new HttpError(401, "Please log in");
        User u = users.get(s.userId);
        if (u == null) throw new HttpError(400, DELETED);
        if (s.expires < System.currentTimeMillis()) throw new HttpError(401, "Your session has expired");
        return u;
    }

    /** Moves the account to the new number once the code sent there (by PUT Account or a resend) is given. */
    Token changePhone(User me, Req b) {
        if (!key(b.oldCountryCode, b.oldPhoneNumber).equals(me.countryCode + ":" + me.phoneNumber)) {
            throw new HttpError(400, "The old phone number is not this account's");
        }
        String newKey = key(b.countryCode, b.phoneNumber);
        String owner = accounts.get(newKey);
        if (owner != null && !owner.equals(me.id)) throw new HttpError(409, "This phone number belongs to another account");
        checkCode(newKey, b.code);
        accounts.remove(me.countryCode + ":" + me.phoneNumber);
        accounts.put(newKey, me.id);
        me.countryCode = b.countryCode;
        me.phoneNumber = digits(b.phoneNumber);
        return token(me, false, null);
    }

    /** Merges the fields sent; a new phone number is not taken over but gets a code, for VerifyAndChangePhoneNumber. */
    User updateUser(User me, Req b) {
        int cc = b.countryCode != null ? b.countryCode : me.countryCode;
        String phone = b.phoneNumber != null ? digits(b.phoneNumber) : me.phoneNumber;
        String newKey = null;
        if (cc != me.countryCode || !phone.equals(me.phoneNumber)) {
            newKey = key(cc, phone);
            if (accounts.containsKey(newKey)) throw new HttpError(409, "This phone number belongs to another account");
        }
        if (b.firstName != null) me.firstName = b.firstName;
        if (b.lastName != null) me.lastName = b.lastName;
        if (b.text != null) me.text = b.text;
        if (b.notification != null) me.notification = b.notification;
        if (newKey != null) sendCode(newKey);
        return me;
    }

    void deleteUser(User me) {
        users.remove(me.id);
        accounts.remove(me.countryCode + ":" + me.phoneNumber);
        messages.removeIf(m -> me.id.equals(m.sentById) || me.id.equals(m.toId));
        feelings.removeIf(f -> me.id.equals(f.userId));
        blobs.keySet().removeIf(k -> k.equals(PROFILE_IMAGES + "/" + me.id));
    }

    List<User> phoneSync(User me, Req b) {
        Set<String> wanted = new HashSet<>();
        if (b.phonenumbers != null) for (String n : b.phonenumbers) wanted.add(last10(n));
        List<User> found = new ArrayList<>();
        for (User u : users.values()) {
            if (!u.id.equals(me.id) && wanted.contains(last10(u.phoneNumber))) found.add(u);
        }
        return found;
    }

    static String last10(String phone) {
        String d = digits(phone);
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    void addDeviceToken(User me, String token) {
        if (token == null || token.isEmpty()) throw new HttpError(422, "deviceToken is required");
        for (User u : users.values()) u.deviceTokens.remove(token);
        me.deviceTokens.add(token);
    }

    // Chats and messages

    List<ChatRow> chats(User me, Map<String, String> q) {
        Map<String, Message> last = new LinkedHashMap<>();
        for (Message m : messages) {
            String other = me.id.equals(m.sentById) ? m.toId : me.id.equals(m.toId) ? m.sentById : null;
            if (other != null && users.containsKey(other)) last.put(other, m);
        }
        String search = q.get("Search");
        List<ChatRow> rows = new ArrayList<>();
        for (Map.Entry<String, Message> e : last.entrySet()) {
            User o = users.get(e.getKey());
            String name = ((o.firstName == null ? "" : o.firstName) + " " + (o.lastName == null ? "" : o.lastName)).trim();
            if (search != null && !name.toLowerCase().contains(search.toLowerCase())) continue;
            ChatRow r = new ChatRow();
            r.id = o.id;
            r.firstName = o.firstName == null ? "" : o.firstName;
            r.lastName = o.lastName == null ? "" : o.lastName;
            r.userName = name;
            r.phoneNumber = o.phoneNumber;
            r.countryCode = o.countryCode;
            r.chatId = chatIds.get(pair(me.id, o.id));
            r.lastMessage = gson.fromJson(gson.toJson(e.getValue()), Message.class);
            r.lastMessage.isRead = me.id.equals(e.getValue().sentById) || Boolean.TRUE.equals(e.getValue().isRead);
            r.lastMessageId = r.lastMessage.id;
            r.createdAt = r.lastMessage.createdAt;
            Feeling f = latestFeeling(o.id);
            if (f != null) {
                Message mood = new Message();
                mood.id = f.id;
                mood.text = f.text;
                mood.type = f.type;
                mood.note = f.note;
                mood.sentById = o.id;
                mood.createdAt = f.createdAt;
                r.lastMood = mood;
                r.lastMoodId = f.id;
            }
            rows.add(r);
        }
        Comparator<ChatRow> newest = Comparator.comparing((ChatRow r) -> r.lastMessageId).reversed();
        Comparator<ChatRow> byMood = Comparator.comparingInt(r -> r.lastMood == null ? 0 : score(r.lastMood.type));
        String sort = q.getOrDefault("Sort", "");
        rows.sort(sort.equals("FA") ? byMood.thenComparing(newest)
                : sort.equals("FD") ? byMood.reversed().thenComparing(newest) : newest);
        int skip = Math.max(0, number(q.getOrDefault("Skip", "0")));
        int take = Math.max(0, number(q.getOrDefault("Take", "10")));
        return new ArrayList<>(rows.subList(Math.min(skip, rows.size()), Math.min(skip + take, rows.size())));
    }

    static String pair(String a, String b) { return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a; }

    Message sendMessage(User me, String toId, Req b) {
        if (toId == null || toId.equals(me.id) || !users.containsKey(toId)) throw new HttpError(404, "No such user");
        Message m = new Message();
        m.id = nextId++;
        m.text = b.text;
        m.type = b.type != null ? b.type : "text";
        m.note = b.note;
        m.isLocked = b.isLocked;
        m.isProfessional = b.isProfessional;
        m.isRead = false;
        m.sentById = me.id;
        m.sentBy = new SentBy();
        m.sentBy.id = me.id;
        m.sentBy.firstName = me.firstName;
        m.sentBy.lastName = me.lastName;
        m.toId = toId;
        m.time = System.currentTimeMillis();
        m.createdAt = ISO.format(Instant.ofEpochMilli(m.time));
        messages.add(m);
        chatIds.putIfAbsent(pair(me.id, toId), chatIds.size() + 1);
        return m;
    }

    List<Message> getMessages(User me, String otherId, Map<String, String> q) {
        Long from = time(q.get("StartDate"), false), to = time(q.get("EndDate"), true);
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            boolean between = me.id.equals(m.sentById) && m.toId.equals(otherId)
                    || me.id.equals(m.toId) && m.sentById.equals(otherId);
            if (between && (from == null || m.time >= from) && (to == null || m.time <= to)) list.add(m);
        }
        return list;
    }

    Message ownMessage(User me, int id) {
        for (Message m : messages) {
            if (m.id == id && (me.id.equals(m.sentById) || me.id.equals(m.toId))) return m;
        }
        throw new HttpError(404, "No such message");
    }

    /** Marks the message, and those the same sender sent the caller before it, as read. */
    void markRead(User me, int id) {
        Message target = ownMessage(me, id);
        for (Message m : messages) {
            if (m.id <= id && me.id.equals(m.toId) && m.sentById.equals(target.sentById)) m.isRead = true;
        }
    }

    /** Accepts ISO date-times (with or without zone), plain dates and epoch milliseconds; anything else is open. */
    static Long time(String s, boolean end) {
        if (s == null || s.isBlank()) return null;
        String v = s.trim().replace(' ', 'T');
        try { return Instant.parse(v).toEpochMilli(); } catch (RuntimeException ignored) { }
        try { return OffsetDateTime.parse(v).toInstant().toEpochMilli(); } catch (RuntimeException ignored) { }
        try { return LocalDateTime.parse(v).toInstant(ZoneOffset.UTC).toEpochMilli(); } catch (RuntimeException ignored) { }
        try {
            LocalDate d = LocalDate.parse(v);
            return (end ? d.plusDays(1) : d).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() - (end ? 1 : 0);
        } catch (RuntimeException ignored) { }
        try { return Long.parseLong(v); } catch (RuntimeException ignored) { }
        return null;
    }

    // Feelings (statuses)

    static int score(String type) { return Math.max(0, MOODS.indexOf(type == null ? "" : type.toLowerCase())); }

    static String mood(String type) {
        if (score(type) == 0) throw new HttpError(422, "Unknown mood: " + type);
        return type.toLowerCase();
    }

    void sendStatus(User me, Req b) {
        Feeling f = new Feeling();
        f.type = mood(b.type);
        f.id = nextId++;
        f.userId = me.id;
        f.text = b.text;
        f.note = b.note;
        f.exercise = b.exercise;
        f.healthChallenge = b.healthChallenge;
        f.time = clock.millis();
        f.createdAt = ISO.format(Instant.ofEpochMilli(f.time));
        feelings.add(f);
        feelings.sort(Comparator.comparingLong(x -> x.time));
        me.type = latestFeeling(me.id).type;
    }

    void updateStatus(User me, int id, Req b) {
        Feeling f = feelings.stream().filter(x -> x.id == id && x.userId.equals(me.id)).findFirst()
                .orElseThrow(() -> new HttpError(404, "No such feeling"));
        if (b.type != null) f.type = mood(b.type);
        if (b.text != null) f.text = b.text;
        if (b.note != null) f.note = b.note;
        if (b.exercise != null) f.exercise = b.exercise;
        if (b.healthChallenge != null) f.healthChallenge = b.healthChallenge;
        if (f == latestFeeling(me.id)) me.type = f.type;
    }

    Feeling latestFeeling(String userId) {
        Feeling last = null;
        for (Feeling f : feelings) if (f.userId.equals(userId)) last = f;
        return last;
    }

    /** 1Week: one point per feeling; 1Month: per day; 6Months: per week; 1Year: per month (mean score, feelings listed). */
    List<GraphData> status(User me, Map<String, String> q) {
        String userId = q.getOrDefault("UserId", me.id);
        if (!users.containsKey(userId)) throw new HttpError(404, "No such user");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        String validity = q.getOrDefault("validity", "");
        switch (validity) {
            case "1Week": return graph(userId, today.minusDays(6), null, true);
            case "1Month": return graph(userId, today.minusMonths(1), "day", true);
            case "6Months": return graph(userId, today.minusMonths(6), "week", true);
            case "1Year": return graph(userId, today.minusYears(1), "month", true);
            default: throw new HttpError(422, "validity must be 1Week, 1Month, 6Months or 1Year");
        }
    }

    /** One item per day with a feeling, over the 13 months the calendar shows; the day's latest feeling leads. */
    List<GraphData> monthlyStatus(User me) {
        LocalDate first = LocalDate.now(ZoneOffset.UTC).minusMonths(12).withDayOfMonth(1);
        return graph(me.id, first, "day", false);
    }

    List<GraphData> graph(String userId, LocalDate since, String group, boolean mean) {
        Map<LocalDate, List<Feeling>> groups = new LinkedHashMap<>();
        List<GraphData> out = new ArrayList<>();
        for (Feeling f : feelings) {
            LocalDate d = LocalDate.ofInstant(Instant.ofEpochMilli(f.time), ZoneOffset.UTC);
            if (!f.userId.equals(userId) || d.isBefore(since)) continue;
            if (group == null) {
                out.add(point(d.format(DAY), List.of(f), false));
                continue;
            }
            LocalDate k = group.equals("day") ? d : group.equals("week")
                    ? d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : d.withDayOfMonth(1);
            groups.computeIfAbsent(k, x -> new ArrayList<>()).add(f);
        }
        for (Map.Entry<LocalDate, List<Feeling>> e : groups.entrySet()) {
            String x = group.equals("month") ? e.getKey().format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH))
                    : e.getKey().format(DAY);
            out.add(point(x, e.getValue(), mean));
        }
        return out;
    }

    static GraphData point(String x, List<Feeling> fs, boolean mean) {
        Feeling last = fs.get(fs.size() - 1);
        GraphData g = new GraphData();
        g.x = x;
        g.y = mean ? (int) Math.round(fs.stream().mapToInt(f -> score(f.type)).average().orElse(0)) : score(last.type);
        g.text = last.text;
        g.createdAt = last.createdAt;
        g.note = last.note;
        g.exercise = last.exercise;
        g.healthChallenge = last.healthChallenge;
        g.id = last.id;
        g.feeling = new ArrayList<>(fs);
        return g;
    }

    // Storage: SAS tokens and the blob store

    Map<String, String> sas(User me, boolean write) {
        String sig = hex(16);
        if (write) writeSigs.put(sig, me.id);
        else readSigs.add(sig);
        // Azure SAS tokens carry an expiry and an HMAC signature over their fields; here sig is
        // only a random value looked up in writeSigs or readSigs, the token never expires, and the
        // sv, sr and sp fields are never read back.
        return Map.of("sasToken", "?sv=2019-02-02&sr=c&sp=" + (write ? "rcw" : "r") + "&sig=" + sig);
    }

    /** PUT, GET and HEAD of /<container>/<blob>?<sas>: a write token may write its user's blob, any token may read. */
    void blob(HttpExchange ex, String path, byte[] body) throws IOException {
        String[] p = path.substring(1).split("/", 2);
        // Errors thrown here reach handle and go out as JSON with a text field, while Azure Blob
        // Storage answers errors with an XML body and an error code.
        if (p.length < 2 || !p[0].equals(PROFILE_IMAGES) || p[1].isEmpty()) throw new HttpError(404, "No such container");
        String name = decode(p[1]);
        String sig = query(ex.getRequestURI().getRawQuery()).get("sig");
        String method = ex.getRequestMethod();
        Headers req = ex.getRequestHeaders(), h = ex.getResponseHeaders();
        h.set("x-ms-request-id", UUID.randomUUID().toString());
        h.set("x-ms-version", req.getFirst("x-ms-version") != null ? req.getFirst("x-ms-version") : "2019-02-02");
        // Azure's Put Blob requires an x-ms-blob-type header and rejects a request without it;
        // this server ignores that header and stores each upload as one whole blob.
        if (method.equals("PUT")) {
            String owner = writeSigs.get(sig);
            // With sr=c, Azure would let a write token write any blob in the container; here a
            // token may write only the blob named by its user's id, or that id followed by a dot
            // and more, such as the id with .jpg after it.
            if (owner == null || !(name.equals(owner) || name.startsWith(owner + "."))) {
                throw new HttpError(403, "This token may not write " + name);
            }
            Blob b = new Blob();
            b.data = body;
            b.type = req.getFirst("x-ms-blob-content-type") != null ? req.getFirst("x-ms-blob-content-type")
                    : req.getFirst("Content-Type") != null ? req.getFirst("Content-Type") : "application/octet-stream";
            b.md5 = md5(body);
            b.modified = System.currentTimeMillis() / 1000 * 1000;
            b.etag = "\"0x" + hex(8).toUpperCase() + "\"";
            blobs.put(p[0] + "/" + name, b);
            headers(h, b);
            send(ex, 201, null, null);
            return;
        }
        // Only PUT, GET and HEAD are served; other Blob Storage operations, such as Delete Blob,
        // get 405 here.
        if (!method.equals("GET") && !method.equals("HEAD")) throw new HttpError(405, "Method not allowed");
        if (sig == null || !(readSigs.contains(sig) || writeSigs.containsKey(sig))) {
            throw new HttpError(403, "This token may not read " + name);
        }
        Blob b = blobs.get(p[0] + "/" + name);
        if (b == null) throw new HttpError(404, "No such blob");
        headers(h, b);
        h.set("x-ms-blob-type", "BlockBlob");
        h.set("Accept-Ranges", "bytes");
        h.set("Content-Type", b.type);
        String range = req.getFirst("x-ms-range") != null ? req.getFirst("x-ms-range") : req.getFirst("Range");
        int from = 0, to = b.data.length - 1;
        if (range != null && range.startsWith("bytes=") && b.data.length > 0) {
            String[] r = range.substring(6).split("-", 2);
            // A start past the last byte is clamped to it, so bytes=500- on a 100-byte blob gives
            // from = to = 99 and returns that one byte with 206; Azure answers such a range with
            // 416.
            from = Math.min(number(r[0]), to);
            if (r.length > 1 && !r[1].isEmpty()) to = Math.min(number(r[1]), to);
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + b.data.length);
        }
        byte[] out = Arrays.copyOfRange(b.data, from, Math.max(from, to + 1));
        if (method.equals("HEAD")) h.set("Content-Length", String.valueOf(out.length));
        send(ex, range != null && b.data.length > 0 ? 206 : 200, out, null);
    }

    static void headers(Headers h, Blob b) {
        h.set("ETag", b.etag);
        h.set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(b.modified).atOffset(ZoneOffset.UTC)));
        h.set("Content-MD5", b.md5);
    }

    // Helpers

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String md5(byte[] data) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            q.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
        return q;
    }

    static String seg(String[] p, int i) { return i < p.length ? p[i] : null; }

    static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new HttpError(422, "Not a number: " + s);
        }
    }

    static boolean flag(String s) {
        if (!"true".equalsIgnoreCase(s) && !"false".equalsIgnoreCase(s)) throw new HttpError(422, "Notification must be true or false");
        return Boolean.parseBoolean(s);
    }
}
