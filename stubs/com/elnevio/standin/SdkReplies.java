// Stand-in for the AI SDK's server: the replies of its endpoints, each computed from the request.
package com.elnevio.standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reply bodies of the SDK endpoints. Envelope: {"ret":0,"msg":"success","request_id":...,
 * "sub_ret":"","data":...,"extra":{"ab_config":"","serverTime":...}}.
 */
final class SdkReplies {
    /** Long side of generated images, in pixels. */
    static final int IMAGE_LONG_SIDE = 512;
    /** Size of the style catalogue style_list pages through. */
    static final int STYLE_COUNT = 12;
    private static final Pattern RATIO = Pattern.compile("^\\s*(\\d{1,2})\\s*:\\s*(\\d{1,2})\\s*$");

    private SdkReplies() {
    }

    static String esc(String s) {
        if (s == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                    else sb.append(ch);
            }
        }
        return sb.toString();
    }

    static String str(String s) {
        return s == null ? "null" : "\"" + esc(s) + "\"";
    }

    static String ok(StandInServer.Call call, String dataJson) {
        return "{\"ret\":0,\"msg\":\"success\",\"request_id\":" + str(call.requestId()) + ",\"sub_ret\":\"\",\"data\":" + dataJson
                + ",\"extra\":{\"ab_config\":\"\",\"serverTime\":" + System.currentTimeMillis() / 1000 + "}}";
    }

    static String error(StandInServer.Call call, int ret, String msg, String subRet) {
        return "{\"ret\":" + ret + ",\"msg\":" + str(msg) + ",\"request_id\":" + str(call.requestId()) + ",\"sub_ret\":" + str(subRet)
                + ",\"data\":null,\"extra\":{\"ab_config\":\"\",\"serverTime\":" + System.currentTimeMillis() / 1000 + "}}";
    }

    /**
     * Token for the did in the request: token = "tk-" + sha256(did); the did is echoed back; a
     * given ouid_params makes it a media login.
     */
    static void token(StandInServer.Call call) throws IOException {
        String did = call.param("did", "sdk_did");
        if (did == null) {
            call.json(200, error(call, 11, "did required", "no_did"));
            return;
        }
        String ouid = call.param("ouid_params", "ouidParams");
        String userHash = StandInServer.sha256Hex(ouid != null ? "ouid:" + ouid : "did:" + did).substring(0, 16);
        String data = "{\"token\":" + str("tk-" + StandInServer.sha256Hex(did + "|" + (ouid == null ? "" : ouid)).substring(0, 32))
                + ",\"expire\":2592000,\"min\":604800000,\"sync_history\":false,\"user_config\":{\"user_id\":" + str("u-" + userHash)
                + ",\"user_type\":0,\"ouid\":" + str(ouid == null ? "" : ouid) + ",\"login_type\":" + str(ouid == null ? "visitor" : "media")
                + ",\"recommend_switch\":true}}";
        call.json(200, "{\"ret\":0,\"msg\":\"success\",\"request_id\":" + str(call.requestId()) + ",\"did\":" + str(did) + ",\"data\":" + data + "}");
    }

    static void bindDid(StandInServer.Call call) throws IOException {
        String did = call.param("did");
        if (did == null) {
            call.json(200, error(call, -7, "did required", "no_did"));
            return;
        }
        call.json(200, ok(call, "{\"did\":" + str(did) + ",\"siteid\":" + str(call.param("siteid")) + "}"));
    }

    /**
     * Settings as a JSON string in data: update time and empty retry settings.
     */
    static void settings(StandInServer.Call call) throws IOException {
        boolean noAb = "1".equals(call.param("disable_abtest", "disableAbtest"));
        String inner = "{\"update_time\":" + System.currentTimeMillis() + ",\"site_id\":" + str(call.param("siteid"))
                + ",\"ab_enabled\":" + !noAb + ",\"retry_cfg\":{\"retry_interval\":{},\"default_cfg\":{},\"retry_error_code_list\":[],\"retry_sub_ret_list\":[]}}";
        call.json(200, ok(call, str(inner)));
    }

    static void actionReport(StandInServer.Call call) throws IOException {
        String action = call.param("action");
        if (action == null) {
            call.json(200, error(call, -7, "action required", "no_action"));
            return;
        }
        call.json(200, ok(call, "{\"action\":" + str(action) + "}"));
    }

    /**
     * Image for the prompt: size from width/height, else from the prompt's last "a:b" part, else
     * square; colour from the prompt's hash. URL (return_url true or absent) or Base64 PNG.
     */
    static void text2Image(StandInServer.Call call) throws IOException {
        String prompt = call.param("prompt");
        if (prompt == null || prompt.trim().isEmpty()) {
            call.json(200, error(call, -7, "param illegal: empty prompt", "empty_prompt"));
            return;
        }
        int[] size = sizeOf(prompt, call.param("width"), call.param("height"));
        int rgb = colourOf(prompt + "|" + call.param("seed"));
        String id = StandInServer.sha256Hex(prompt + "|" + size[0] + "x" + size[1] + "|" + call.param("seed")).substring(0, 12);
        String name = id + "_" + size[0] + "x" + size[1] + "_" + String.format("%06x", rgb) + ".png";
        String returnUrl = call.param("return_url", "returnUrl");
        boolean asUrl = returnUrl == null || Boolean.parseBoolean(returnUrl);
        String urls = asUrl ? "[" + str(call.baseUrl() + StandInServer.IMAGE_PATH + name) + "]" : "null";
        String b64 = asUrl ? "null" : "[" + str(StandInServer.base64(StubImages.png(size[0], size[1], rgb))) + "]";
        int tokens = prompt.length();
        String data = "{\"return_url\":" + urls + ",\"binary_data_base_64\":" + b64 + ",\"usage\":{\"prompt_tokens\":" + tokens
                + ",\"completion_tokens\":0,\"total_tokens\":" + tokens + ",\"price\":0}}";
        call.json(200, ok(call, data));
    }

    /**
     * GET /stub/image/{id}_{w}x{h}_{rrggbb}.png: the PNG the name describes.
     */
    static void image(StandInServer.Call call) throws IOException {
        String name = call.path().substring(StandInServer.IMAGE_PATH.length());
        Matcher m = Pattern.compile("^[0-9a-f]+_(\\d{1,4})x(\\d{1,4})_([0-9a-f]{6})\\.png$").matcher(name);
        if (!m.matches()) {
            call.json(404, error(call, -404, "no such image", "bad_name"));
            return;
        }
        int w = clamp(Integer.parseInt(m.group(1)));
        int h = clamp(Integer.parseInt(m.group(2)));
        int rgb = Integer.parseInt(m.group(3), 16);
        call.bytes(200, "image/png", StubImages.png(w, h, rgb));
    }

    /**
     * page (from 1) of page_size styles out of STYLE_COUNT.
     */
    static void styleList(StandInServer.Call call) throws IOException {
        long page = parseLong(call.param("page"), 1);
        long pageSize = parseLong(call.param("page_size", "pageSize"), 10);
        if (page < 1 || pageSize < 1 || pageSize > 100) {
            call.json(200, error(call, -7, "param illegal: page/page_size", "bad_page"));
            return;
        }
        List<String> items = new ArrayList<>();
        long from = (page - 1) * pageSize;
        for (long i = from; i < Math.min(STYLE_COUNT, from + pageSize); i++) {
            items.add(styleJson(call, "style_" + (i + 1)));
        }
        boolean more = from + pageSize < STYLE_COUNT;
        call.json(200, ok(call, "{\"has_more\":" + more + ",\"total\":" + STYLE_COUNT + ",\"style_list\":[" + String.join(",", items) + "]}"));
    }

    static void styleDetail(StandInServer.Call call) throws IOException {
        String style = call.param("style");
        if (style == null) {
            call.json(200, error(call, -7, "param illegal: style", "no_style"));
            return;
        }
        call.json(200, ok(call, styleJson(call, style)));
    }

    private static String styleJson(StandInServer.Call call, String style) {
        int rgb = colourOf(style);
        String url = call.baseUrl() + StandInServer.IMAGE_PATH + StandInServer.sha256Hex(style).substring(0, 12) + "_256x256_" + String.format("%06x", rgb) + ".png";
        return "{\"style\":" + str(style) + ",\"desc\":" + str("Demo style " + style) + ",\"demo_url\":[" + str(url) + "]}";
    }

    static int[] sizeOf(String prompt, String width, String height) {
        int w = (int) parseLong(width, 0);
        int h = (int) parseLong(height, 0);
        if (w > 0 && h > 0) {
            return new int[]{clamp(w), clamp(h)};
        }
        String[] parts = prompt.split(",");
        Matcher m = RATIO.matcher(parts[parts.length - 1]);
        int a = 1;
        int b = 1;
        if (m.matches() && Integer.parseInt(m.group(1)) > 0 && Integer.parseInt(m.group(2)) > 0) {
            a = Integer.parseInt(m.group(1));
            b = Integer.parseInt(m.group(2));
        }
        if (a >= b) {
            return new int[]{IMAGE_LONG_SIDE, Math.max(1, Math.round(IMAGE_LONG_SIDE * (float) b / a))};
        }
        return new int[]{Math.max(1, Math.round(IMAGE_LONG_SIDE * (float) a / b)), IMAGE_LONG_SIDE};
    }

    /**
     * A mid-bright colour from the text's hash (each channel 64..223).
     */
    static int colourOf(String text) {
        String hex = StandInServer.sha256Hex(text);
        int r = 64 + Integer.parseInt(hex.substring(0, 2), 16) * 160 / 256;
        int g = 64 + Integer.parseInt(hex.substring(2, 4), 16) * 160 / 256;
        int b = 64 + Integer.parseInt(hex.substring(4, 6), 16) * 160 / 256;
        return (r << 16) | (g << 8) | b;
    }

    private static int clamp(int v) {
        return Math.max(1, Math.min(2048, v));
    }

    private static long parseLong(String s, long def) {
        if (s == null) return def;
        try {
            return Long.parseLong(s.trim().toLowerCase(Locale.ROOT));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
