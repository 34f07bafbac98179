/* Backend replacement (stand-in for the shop's member API): one parsed request (query string and form body). */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    public String action;
    public String path;
    public Map<String, String> params = new LinkedHashMap<String, String>();
    /** Files of a multipart body, by field name. */
    public Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    public JsonObject data = new JsonObject();

    Req(String path, String query, String contentType, byte[] body) {
        this.path = path;
        parseForm(query);
        if (body != null && body.length > 0) {
            String ct = contentType == null ? "" : contentType;
            if (ct.toLowerCase().startsWith("multipart/")) {
                parseMultipart(ct, body);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }
        String d = params.get("data");
        if (d != null && d.trim().length() > 0) {
            try {
                JsonElement e = JsonParser.parseString(d);
                if (e.isJsonObject()) {
                    data = e.getAsJsonObject();
                }
            } catch (RuntimeException notJson) {
                // left empty
            }
        }
    }

    /** The value in data, else in the parameters, else "" (the app's String.valueOf(null), "null", counts as absent). */
    public String str(String key) {
        JsonElement e = data.get(key);
        if (e != null && !e.isJsonNull()) {
            String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            if (!"null".equals(v)) {
                return v;
            }
        }
        String p = params.get(key);
        return p == null || "null".equals(p) ? "" : p;
    }

    public int num(String key, int dflt) {
        try {
            return (int) Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public double dbl(String key, double dflt) {
        try {
            return Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public String sid() {
        String s = params.get("sid");
        return s == null ? "" : s;
    }

    /** The member named by member_id, else the one whose session is sid; null if none. */
    public JsonObject member() {
        String id = str("member_id");
        if (id.length() > 0) {
            JsonObject m = Db.find("members", "member_id", id);
            if (m != null) {
                return m;
            }
        }
        String sid = sid();
        if (sid.length() > 0 && !"null".equals(sid)) {
            return Db.find("members", "sid", sid);
        }
        return null;
    }

    private void parseForm(String s) {
        if (s == null || s.length() == 0) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** A plain multipart/form-data reader: text fields go to params, file fields to files (params keeps the file name). */
    private void parseMultipart(String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.indexOf('"', 1));
        } else if (boundary.indexOf(';') > 0) {
            boundary = boundary.substring(0, boundary.indexOf(';'));
        }
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf(delim, start);
            if (next < 0) {
                break;
            }
            String part = all.substring(start, next);
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd >= 0) {
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (name != null) {
                    if (fileName != null) {
                        files.put(name, bytes);
                        params.put(name, fileName);
                    } else {
                        params.put(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String lower = head.toLowerCase();
        int i = lower.indexOf("; " + key + "=\"");
        int skip = key.length() + 4;
        if (i < 0) {
            i = lower.indexOf(";" + key + "=\"");
            skip = key.length() + 3;
        }
        if (i < 0) {
            return null;
        }
        int s = i + skip;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }
}
