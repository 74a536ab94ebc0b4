package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvorio.wsy.GlobalConst;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's server (app.shop.example, app.chat-server.example), which can't be had here.
 * JDK's HttpServer on 127.0.0.1:80 (stubs/hosts points the host names there) serves:
 * - YAChatManage/clientAPI/getAboutUs?platformId=P from an entries file {"P":[{"title":..,"toUrl":..}],..};
 *   no P answers GlobalConst.RESULT_ERROR_PARAM, no entries for P RESULT_ERROR_BUCUNZAI, each with a msg;
 * - YAChatManage/clientAPI/checkQRCodeUrl?... as a PNG QR code of its query;
 * - YAChatManage/resources/PATH as the file PATH under a resources folder.
 * Run: StubServer ENTRIES_FILE RESOURCES_DIR
 */
public class StubServer {
    public static void main(String[] args) throws IOException {
        start(new File(args[0]), new File(args[1]));
        System.out.println("stub server on http://127.0.0.1:80/");
    }

    public static HttpServer start(File entries, File resources) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);

        server.createContext("/YAChatManage/clientAPI/getAboutUs", exchange -> {
            String platformId = queryParam(exchange.getRequestURI().getRawQuery(), "platformId");
            JSONObject answer = new JSONObject();
            if (platformId == null) {
                answer.put(GlobalConst._STATUS, GlobalConst.RESULT_ERROR_PARAM);
                answer.put(GlobalConst._MSG, "缺少参数platformId");
            } else {
                JSONArray list = JSON.parseObject(Files.readString(entries.toPath())).getJSONArray(platformId);
                if (list == null) {
                    answer.put(GlobalConst._STATUS, GlobalConst.RESULT_ERROR_BUCUNZAI);
                    answer.put(GlobalConst._MSG, "平台" + platformId + "没有关于我们的内容");
                } else {
                    answer.put(GlobalConst._STATUS, GlobalConst.RESULT_OK);
                    answer.put("aboutUsList", list);
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        });

        server.createContext("/YAChatManage/clientAPI/checkQRCodeUrl", exchange -> {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(exchange.getRequestURI().getRawQuery(),
                        BarcodeFormat.QR_CODE, 200, 200), "PNG", png);
            } catch (WriterException e) {
                throw new IOException(e);
            }
            send(exchange, 200, "image/png", png.toByteArray());
        });

        server.createContext("/YAChatManage/resources/", exchange -> {
            File file = new File(resources, exchange.getRequestURI().getPath().substring("/YAChatManage/resources/".length()));
            if (file.isFile()) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });

        server.start();
        return server;
    }

    private static String queryParam(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
