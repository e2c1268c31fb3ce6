// Stand-in for the merchant's server that PostRequest talks to, which can't be had here. It is
// written from what PostRequest and its callers send and read: JSON in, JSON out, state in memory,
// on the JDK's HTTP server. Every reply carries "status" as a string: "200", or the error codes
// that ErrorManager maps. Start it alone with
//   mvn -q test-compile exec:exec -Dstart="server.MerchantServer 8000"
package server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MerchantServer {

    private static class Merchant {
        String email, passwd, name, ownerName;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        final List<JSONObject> accounts = new ArrayList<>();
    }

    private static final String[] ACCOUNT_FIELDS = {"bankName", "accountNumber", "accountType", "ownerName", "ownerId", "country"};

    private static final Map<String, Merchant> byEmail = new HashMap<>();
    private static final Map<String, Merchant> byToken = new HashMap<>();
    private static String address;

    /** Starts the server once on 127.0.0.1, on a free port, and returns its base address. */
    public static synchronized String start() throws IOException {
        if (address == null) address = listen(0);
        return address;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Merchant server stand-in at " + listen(args.length > 0 ? Integer.parseInt(args[0]) : 8000));
    }

    private static String listen(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply = reply(exchange.getRequestURI().getPath(), body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Answers one request: the endpoint's path and its JSON body. */
    public static synchronized String reply(String path, String body) {
        try {
            return handle(path, new JSONObject(body)).toString();
        } catch (JSONException e) {
            return status("466").toString();
        }
    }

    private static JSONObject handle(String path, JSONObject in) throws JSONException {
        switch (path) {
            case "/create_new_user/": {
                String email = in.getString("email"), name = in.getString("merchantName");
                if (byEmail.containsKey(email)) return status("420");
                for (Merchant m : byEmail.values()) if (m.name.equals(name)) return status("421");
                Merchant m = new Merchant();
                m.email = email;
                m.passwd = in.getString("passwd");
                m.name = name;
                m.ownerName = in.getString("merchantOwnerName");
                byEmail.put(email, m);
                return status("200").put("data", session(m));
            }
            case "/login/": {
                Merchant m = byEmail.get(in.getString("email"));
                if (m == null || !m.passwd.equals(in.getString("passwd"))) return status("422");
                return status("200").put("data", session(m).put("bankAccounts", new JSONArray(m.accounts)));
            }
        }
        Merchant m = byToken.get(in.getString("token"));
        if (m == null) return status("423");
        switch (path) {
            case "/logout/":
                byToken.remove(in.getString("token"));
                return status("200");
            case "/get_balance/":
                return status("200").put("balance", m.balance.toPlainString());
            case "/create_bank_account/": {
                JSONObject account = new JSONObject();
                for (String field : ACCOUNT_FIELDS) account.put(field, in.getString(field));
                if (findAccount(m, account.getString("accountNumber")) != null) return status("424");
                m.accounts.add(account);
                return status("200").put("data", account);
            }
            case "/create_withdraw_request/": {
                BigDecimal amount = amount(in);
                if (findAccount(m, in.getString("accountNumber")) == null) return status("426");
                if (amount.compareTo(m.balance) > 0) return status("428");
                m.balance = m.balance.subtract(amount);
                return status("200").put("balance", m.balance.toPlainString());
            }
            case "/auth_capture_transaction/": {
                BigDecimal amount = amount(in);
                String[] card;
                YearMonth expiry;
                try {
                    // The Accept SDK stand-in's token: number|month|year|cvv in Base64.
                    card = new String(Base64.getDecoder().decode(in.getString("dataValue")), StandardCharsets.UTF_8).split("\\|");
                    expiry = YearMonth.of(Integer.parseInt(card[2]), Integer.parseInt(card[1]));
                } catch (RuntimeException e) {
                    return status("430");
                }
                if (expiry.isBefore(YearMonth.now())) return status("429");
                m.balance = m.balance.add(amount);
                return status("200");
            }
            default:
                return status("466");
        }
    }

    private static JSONObject session(Merchant m) throws JSONException {
        String token = UUID.randomUUID().toString();
        byToken.put(token, m);
        return new JSONObject().put("token", token).put("merchantName", m.name)
                .put("merchantOwnerName", m.ownerName).put("merchantEmail", m.email);
    }

    private static JSONObject findAccount(Merchant m, String accountNumber) throws JSONException {
        for (JSONObject account : m.accounts)
            if (account.getString("accountNumber").equals(accountNumber)) return account;
        return null;
    }

    private static BigDecimal amount(JSONObject in) throws JSONException {
        return BigDecimal.valueOf(in.getDouble("amount")).setScale(2, RoundingMode.HALF_UP);
    }

    private static JSONObject status(String code) {
        return new JSONObject(Map.of("status", code));
    }
}
